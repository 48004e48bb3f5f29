/*
 * Records the outcome of loading an app open ad of one type in the holder's per-type maps, then
 * reports it to the holder's listener if one is set.
 */
package app.ads2;

import listeners.AdEventListener;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlin.jvm.internal.Intrinsics;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AdType key;
    public final AppAdsHolder owner;

    public AppOpenLoadCallback(AppAdsHolder appAdHolder, AdType adType) {
        this.owner = appAdHolder;
        this.key = adType;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "error");
        AppAdsHolder appAdHolder = this.owner;
        // A failure stores a null ad, clears the loading flag and sets the failed flag, so the
        // three maps agree for this type.
        appAdHolder.ads.put(this.key, null);
        appAdHolder.loadFlags.put(this.key, Boolean.FALSE);
        appAdHolder.failedFlags.put(this.key, Boolean.TRUE);
        AdEventListener adEventListener = appAdHolder.listener;
        if (adEventListener != null) {
            adEventListener.onAdEvent(this.key, "onAdFailedToLoad");
        }
    }

    @Override
    public final void onAdLoaded(AppOpenAd obj) {
        AppOpenAd appOpenAd = (AppOpenAd) obj;
        Intrinsics.checkNotNullParameter(appOpenAd, "ad");
        AppAdsHolder appAdHolder = this.owner;
        // Success stores the ad and clears both the loading and failed flags before the listener
        // hears of it.
        appAdHolder.ads.put(this.key, appOpenAd);
        appAdHolder.loadFlags.put(this.key, Boolean.FALSE);
        appAdHolder.failedFlags.put(this.key, Boolean.FALSE);
        AdEventListener adEventListener = appAdHolder.listener;
        if (adEventListener != null) {
            adEventListener.onAdEvent(this.key, "onAdLoaded");
        }
    }
}
