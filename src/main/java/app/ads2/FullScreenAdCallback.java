/*
 * Reacts to a full screen ad of one type closing, failing to show or showing, by updating the
 * shared holder and then notifying its listener. Closing and failing to show run the same cleanup:
 * close the pending dialog, forget the activity, drop the ad and clear its shown flag. They differ
 * only in the value written to c_2.m and the event name, and both end by calling the supplied
 * onFinished. Showing only sets flags and notifies; it does not call onFinished.
 */
package app.ads2;

import listeners.AdEventListener;

import android.app.Activity;

import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import callbacks.FullScreenAction;
import kotlin.jvm.internal.Intrinsics;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final FullScreenAction callback;
    public final AdType key;
    public final AppAdsHolder owner;

    public FullScreenAdCallback(AppAdsHolder appAdHolder, AdType adType, FullScreenAction fullScreenAction) {
        this.owner = appAdHolder;
        this.key = adType;
        this.callback = fullScreenAction;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AppAdsHolder appAdHolder = this.owner;
        Activity activity = appAdHolder.activity;
        // The dialog is closed only while the activity is still alive, because a finishing or
        // destroyed activity can no longer manage its windows.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            ExtensionFunctoinsKt.dismissPendingDialog(activity);
        }
        // The activity reference is dropped even if no dialog was closed, so the holder never
        // keeps it after the ad ends.
        appAdHolder.activity = null;
        appAdHolder.ads.put(this.key, null);
        appAdHolder.shownFlags.put(this.key, Boolean.FALSE);
        com.bumptech.glide.c_2.m = true;
        AdEventListener adEventListener = appAdHolder.listener;
        if (adEventListener != null) {
            adEventListener.onAdEvent(this.key, "dismissed");
        }
        // onFinished runs last, after the holder state and listener are updated, so it sees the ad
        // as gone.
        this.callback.onFinished();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "error");
        AppAdsHolder appAdHolder = this.owner;
        Activity activity = appAdHolder.activity;
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            ExtensionFunctoinsKt.dismissPendingDialog(activity);
        }
        // Same cleanup as on dismiss, so a failed show leaves the holder in the same state as a
        // closed ad.
        appAdHolder.activity = null;
        appAdHolder.ads.put(this.key, null);
        appAdHolder.shownFlags.put(this.key, Boolean.FALSE);
        // This is the only path that writes false to c_2.m.
        com.bumptech.glide.c_2.m = false;
        AdEventListener adEventListener = appAdHolder.listener;
        if (adEventListener != null) {
            adEventListener.onAdEvent(this.key, "failed_to_show");
        }
        this.callback.onFinished();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AppAdsHolder appAdHolder = this.owner;
        // The ad stays stored while it is on screen; it is only removed on dismiss or failure.
        appAdHolder.shownFlags.put(this.key, Boolean.TRUE);
        com.bumptech.glide.c_2.m = true;
        AdEventListener adEventListener = appAdHolder.listener;
        if (adEventListener != null) {
            adEventListener.onAdEvent(this.key, "shown");
        }
    }
}
