package nativead;

/** The shared native ad slot: whether an ad is ready and whether one is loading. */
public final class NativeAdCache {
    public static Object ad;
    public boolean loading;

    public static boolean isReady() {
        return ad != null;
    }

    public void reset() {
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
