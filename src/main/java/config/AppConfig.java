package config;

/** The free app's ad switches. */
public final class AppConfig {
    public static boolean adsEnabled = true;
    /** The OCR reader's back-press interstitial. */
    public static boolean overlayEnabled = true;
}
