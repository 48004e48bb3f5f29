package app.ads.nativead

/** The screens that show a native ad. */
enum class AdPlacement {
    HOME,
    LANGUAGE,
    ONBOARDING1,
    ONBOARDING2,
    FUNCTIONS,
    EXIT
}
