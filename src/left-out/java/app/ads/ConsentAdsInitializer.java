/*
 * Turns the stored consent status into grant or deny values for four consent types, passes them to
 * Firebase Analytics, and then either starts Mobile Ads or finishes startup directly. The status
 * comes from the shared ConsentHolder.consentInformation, and each status fills all four types
 * with the same value, which are then copied into a Bundle with string keys. When ads may be
 * requested, a MobileAdsInitJob runs on a scope over the default dispatcher. The wrapped callback
 * proceeds once InitCompleteListener hears back from the SDK, or right away if launching throws.
 * Otherwise the callback's onComplete is called at once.
 */
package app.ads;

import app.dictionary.DeferredFactory;

import coroutines.CoroutineDispatchers;
import coroutines.CoroutineLauncher;

import startup.InitCallback;

import consent.ConsentInitializer;
import consent.InitType;

import privacy.ConsentHolder;

import consentmode.ConsentType;
import consentmode.ConsentValue;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.consent_sdk.zzj;
import com.google.firebase.analytics.FirebaseAnalytics;

import utils.Analytics;

import java.util.EnumMap;

/**
 * Holds the activity used for both Firebase and Mobile Ads, and the startup callback that
 * initialize signals either directly or through a DeferredFactory.
 */
public final class ConsentAdsInitializer implements ConsentInitializer {
   public final FragmentActivity activity;
   public final InitCallback callback;

   public ConsentAdsInitializer(FragmentActivity activity, InitCallback callback) {
      this.activity = activity;
      this.callback = callback;
   }

   /**
    * initType plays no part in the consent step; it only travels into the DeferredFactory together
    * with the callback.
    */
   public final void initialize(InitType initType) {
      // An EnumMap keyed by ConsentType, built fresh on every call, so no values carry over from
      // an earlier status.
      EnumMap consentMap = new EnumMap(ConsentType.class);
      zzj consentInformation = ConsentHolder.consentInformation;

      // Status 1 and 3 grant every consent type; 2 and any other status deny them.
      switch(consentInformation.getConsentStatus()) {
      case 1:
         consentMap.put(ConsentType.ANALYTICS_STORAGE, ConsentValue.GRANTED);
         consentMap.put(ConsentType.AD_STORAGE, ConsentValue.GRANTED);
         consentMap.put(ConsentType.AD_USER_DATA, ConsentValue.GRANTED);
         consentMap.put(ConsentType.AD_PERSONALIZATION, ConsentValue.GRANTED);
         break;
      case 2:
         consentMap.put(ConsentType.ANALYTICS_STORAGE, ConsentValue.DENIED);
         consentMap.put(ConsentType.AD_STORAGE, ConsentValue.DENIED);
         consentMap.put(ConsentType.AD_USER_DATA, ConsentValue.DENIED);
         consentMap.put(ConsentType.AD_PERSONALIZATION, ConsentValue.DENIED);
         break;
      case 3:
         consentMap.put(ConsentType.ANALYTICS_STORAGE, ConsentValue.GRANTED);
         consentMap.put(ConsentType.AD_STORAGE, ConsentValue.GRANTED);
         consentMap.put(ConsentType.AD_USER_DATA, ConsentValue.GRANTED);
         consentMap.put(ConsentType.AD_PERSONALIZATION, ConsentValue.GRANTED);
         break;
      default:
         consentMap.put(ConsentType.ANALYTICS_STORAGE, ConsentValue.DENIED);
         consentMap.put(ConsentType.AD_STORAGE, ConsentValue.DENIED);
         consentMap.put(ConsentType.AD_USER_DATA, ConsentValue.DENIED);
         consentMap.put(ConsentType.AD_PERSONALIZATION, ConsentValue.DENIED);
      }

      FragmentActivity activity = this.activity;
      // A finishing activity skips the Firebase consent update, but the Mobile Ads step below
      // still runs with the same activity.
      if (!activity.isFinishing()) {
         FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
         Bundle bundle = new Bundle();
         // Ordinal 0 is written as the string "granted" and ordinal 1 as "denied"; a null value or
         // any other ordinal leaves the key out. Because every branch of the switch above fills
         // all four types, each of the four keys is written here.
         ConsentValue value = (ConsentValue)consentMap.get(ConsentType.AD_STORAGE);
         if (value != null) {
            switch(value.ordinal()) {
            case 0:
               bundle.putString("ad_storage", "granted");
               break;
            case 1:
               bundle.putString("ad_storage", "denied");
               break;
            }
         }

         value = (ConsentValue)consentMap.get(ConsentType.ANALYTICS_STORAGE);
         if (value != null) {
            switch(value.ordinal()) {
            case 0:
               bundle.putString("analytics_storage", "granted");
               break;
            case 1:
               bundle.putString("analytics_storage", "denied");
               break;
            }
         }

         value = (ConsentValue)consentMap.get(ConsentType.AD_USER_DATA);
         if (value != null) {
            switch(value.ordinal()) {
            case 0:
               bundle.putString("ad_user_data", "granted");
               break;
            case 1:
               bundle.putString("ad_user_data", "denied");
               break;
            }
         }

         value = (ConsentValue)consentMap.get(ConsentType.AD_PERSONALIZATION);
         if (value != null) {
            switch(value.ordinal()) {
            case 0:
               bundle.putString("ad_personalization", "granted");
               break;
            case 1:
               bundle.putString("ad_personalization", "denied");
               break;
            }
         }

         // Hands the consent bundle to Firebase Analytics.
         analytics.a.zzr(bundle);
      }

      // The holder is read again and checked for null before asking canRequestAds; a null holder
      // or a false answer takes the direct onComplete path.
      zzj currentInformation = ConsentHolder.consentInformation;
      if (currentInformation != null && currentInformation.canRequestAds()) {
         // DeferredFactory wraps the callback and initType; its proceed is called by
         // InitCompleteListener after the SDK finishes, or by the catch below.
         DeferredFactory deferred = new DeferredFactory(this.callback, initType);
         try {
            CoroutineLauncher.launch(CoroutineLauncher.scopeOf(CoroutineDispatchers.defaultDispatcher), null, null, new MobileAdsInitJob(activity, deferred, null), 3);
         } catch (Exception e) {
            Analytics.logMessage("AdsInit", "❌ Failed to initialize Mobile Ads: " + e.getMessage());
            // If launching throws, the error is logged and startup still proceeds, so a Mobile Ads
            // failure does not leave the callback waiting.
            deferred.proceed();
         }
      } else {
         this.callback.onComplete();
      }
   }
}
