package ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import nativead.NativeAdCache;

/** Loads the native ad of a free-app screen into its ad container; the container goes when none fills. */
public final class NativeAdLoader {
    public static final NativeAdCache cache = new NativeAdCache();
    public final Activity activity;

    public NativeAdLoader(Activity activity) {
        this.activity = activity;
    }

    public void load(RelativeLayout adContainer, FrameLayout adPlaceholder, FrameLayout loadingLayout, TextView adText) {
        cache.setLoading(true);
        loadingLayout.setVisibility(View.VISIBLE);
        AdLoader adLoader = new AdLoader.Builder(activity, com.bumptech.glide.c_2.b)
                .forNativeAd(nativeAd -> {
                    cache.setLoading(false);
                    NativeAdCache.ad = nativeAd;
                    loadingLayout.setVisibility(View.GONE);
                    adText.setVisibility(View.GONE);
                    adPlaceholder.setVisibility(View.VISIBLE);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        cache.setLoading(false);
                        adContainer.setVisibility(View.GONE);
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
