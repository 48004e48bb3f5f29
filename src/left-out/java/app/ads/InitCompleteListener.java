/*
 * Listener that MobileAdsInitJob passes to MobileAds.initialize; on completion it logs success and
 * calls proceed on the wrapped DeferredFactory.
 */
package app.ads;

import app.dictionary.DeferredFactory;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import utils.Analytics;

public final class InitCompleteListener implements OnInitializationCompleteListener {
   public final DeferredFactory callback;

   public InitCompleteListener(DeferredFactory callback) {
      this.callback = callback;
   }

   @Override
   public final void onInitializationComplete(InitializationStatus status) {
      // The status is not inspected, so proceed runs on any completion report.
      Analytics.logMessage("AdsInit", "✅ Mobile Ads initialized successfully");
      this.callback.proceed();
   }
}
