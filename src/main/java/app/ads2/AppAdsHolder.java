package app.ads2;

import android.app.Activity;
import android.app.Application;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.LinkedHashMap;

import listeners.AdEventListener;

/**
 * The application's app-open ads, one slot per AdType. A slot holds the loaded ad, or null after
 * a failed load or once the ad was shown.
 */
public final class AppAdsHolder {
    public final Application application;
    public final LinkedHashMap ads = new LinkedHashMap();
    public final LinkedHashMap loadFlags = new LinkedHashMap();
    public final LinkedHashMap failedFlags = new LinkedHashMap();
    public final LinkedHashMap shownFlags = new LinkedHashMap();
    public final LinkedHashMap adIds = new LinkedHashMap();
    public AdEventListener listener;
    public Activity activity;

    public AppAdsHolder(Application application) {
        this.application = application;
    }

    /** Remembers the ad id of a slot and loads it. */
    public final void configure(AdType adType, String adId) {
        adIds.put(adType, adId);
        loadAd(adType, adId);
    }

    /** Starts one load per slot at a time; an empty id loads nothing. */
    public final void loadAd(AdType adType, String adId) {
        if (adId == null || adId.isEmpty() || Boolean.TRUE.equals(loadFlags.get(adType))) {
            return;
        }
        loadFlags.put(adType, Boolean.TRUE);
        AppOpenAd.load(application, adId, new AdRequest.Builder().build(), new AppOpenLoadCallback(this, adType));
    }
}
