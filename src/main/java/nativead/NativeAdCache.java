package nativead;

import com.google.android.gms.ads.nativead.NativeAd;

/** The shared native ad slot: whether an ad is ready and whether one is loading. */
public final class NativeAdCache {
    public static NativeAd ad;
    public boolean loading;

    public static boolean isReady() {
        return ad != null;
    }

    public void reset() {
        if (ad != null) {
            ad.destroy();
        }
        ad = null;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /** Whether the slot's ad is on screen. */
    public boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }

    /** Lets the ad go: the slot is empty again. */
    public void release() {
        active = false;
        reset();
    }
}
