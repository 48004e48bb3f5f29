package ads;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import nativead.NativeAdCache;

/**
 * Loads the native ad of a free-app screen (document reader, camera translator) into its ad
 * container; the container goes when none fills.
 */
public final class NativeAdLoader {
    public static final NativeAdCache cache = new NativeAdCache();
    public final Activity activity;

    public NativeAdLoader(Activity activity) {
        this.activity = activity;
    }

    private static boolean adLoaded;

    public static boolean isAdLoaded() {
        return adLoaded;
    }

    public static void setAdLoaded(boolean loaded) {
        adLoaded = loaded;
    }

    public static void destroyAd() {
        cache.reset();
        adLoaded = false;
    }

    public void loadNativeAd(View adContainer, View adPlaceholder, View loadingLayout, View adText) {
        load(adContainer, adPlaceholder, loadingLayout, adText);
    }

    public void load(View adContainer, View adPlaceholder, View loadingLayout, View adText) {
        load(adContainer, adPlaceholder, loadingLayout, adText, false, com.bumptech.glide.c_2.b);
    }

    /** The native ad slot home and its exit dialog show in; the exit dialog releases it. */
    public static final NativeAdCache currentAd = cache;

    /** Loads the ad unit adId (home, or the exit dialog when exit is set) into the given views. */
    public void load(View adContainer, View adPlaceholder, View loadingLayout, View adText, boolean exit, String adId) {
        cache.setLoading(true);
        currentAd.setActive(true);
        loadingLayout.setVisibility(View.VISIBLE);
        AdLoader adLoader = new AdLoader.Builder(activity, adId)
                .forNativeAd(nativeAd -> {
                    cache.setLoading(false);
                    if (NativeAdCache.ad != null && NativeAdCache.ad != nativeAd) {
                        NativeAdCache.ad.destroy();
                    }
                    NativeAdCache.ad = nativeAd;
                    adLoaded = true;
                    loadingLayout.setVisibility(View.GONE);
                    adText.setVisibility(View.GONE);
                    adPlaceholder.setVisibility(View.VISIBLE);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        cache.setLoading(false);
                        currentAd.setActive(false);
                        adContainer.setVisibility(View.GONE);
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
