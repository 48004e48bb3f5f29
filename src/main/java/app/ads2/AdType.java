package app.ads2;

/** The app-open ad slots: the one shown on the splash screen and the one shown in the app. */
public enum AdType {
    SPLASH,
    MAIN
}
