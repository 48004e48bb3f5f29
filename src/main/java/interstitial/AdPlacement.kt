package interstitial

/** Where an interstitial ad is shown: on the splash screen, or from any other screen. */
enum class AdPlacement {
    SPLASH,
    ALL
}
