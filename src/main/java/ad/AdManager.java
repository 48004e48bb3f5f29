/*
 * Shows the interstitial held in the static currentAd over the given activity, then finishes the
 * activity once the ad is dismissed or fails to show, unless stayOpen is set. currentAd must be
 * non-null when showAd is called, since it is used without a check.
 */
package ad;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** The free app's loaded back-press interstitial. */
public final class AdManager {
    public static final AdManager INSTANCE = new AdManager();
    public static InterstitialAd currentAd;

    /** Shows the loaded ad once; the activity finishes when it closes unless stayOpen. */
    public void showAd(Activity activity, boolean stayOpen) {
        InterstitialAd ad = currentAd;
        // The slot is emptied before showing, so a later call cannot show this same ad object
        // again.
        currentAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                if (!stayOpen) {
                    activity.finish();
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // A failed show takes the same path as a dismissal, so the activity still finishes
                // or stays open as asked.
                onAdDismissedFullScreenContent();
            }
        });
        ad.show(activity);
    }
}
