/*
 * Logs a success message under the AdsInit tag once the Mobile Ads SDK reports that initialization
 * has finished; the status argument is not read.
 */
package app.di;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import analytics.Analytics;

public final class AdsInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        Analytics.log("AdsInit", "\u2705 Mobile Ads initialized successfully");
    }
}
