package listeners;

import app.ads2.AdType;

/** Told of each app-open ad event ("onAdLoaded", "shown", "dismissed" and the like). */
public interface AdEventListener {
    void onAdEvent(AdType adType, String event);
}
