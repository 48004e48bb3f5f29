package overlay;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import ad.AdManager;

/** The free app's back-press interstitial of the document reader: the blank view covers the screen while it shows. */
public final class OverlayHelper {
    public static InterstitialAd pendingAd;

    public static void show(Activity activity, boolean stayOpen, View blankView) {
        blankView.setVisibility(View.VISIBLE);
        AdManager.currentAd = pendingAd;
        pendingAd = null;
        AdManager.INSTANCE.showAd(activity, stayOpen);
    }
}
