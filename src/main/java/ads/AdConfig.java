package ads;

/** The free app's ad switches for the document reader screen. */
public final class AdConfig {
    public static boolean adsEnabled = true;
    public static boolean documentReaderNativeEnabled = true;
    public static boolean backInterstitialEnabled = true;
}
