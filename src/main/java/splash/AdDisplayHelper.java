/*
 * Runs the splash screen's start-up. invoke posts to the UI thread the wiring of the Get Started
 * button, using a one-second debounced listener. It then returns what StartRemoteConfigFetcher's
 * suspending invoke returns, so the calling coroutine waits on that fetch. The static helpers
 * choose which full-screen ad to show before leaving the splash: an app-open ad first, then an
 * interstitial. With neither ad, or with no activity, the fragment navigates at once.
 */
package splash;

import android.app.Activity;

import app.ads2.AdType;
import app.ads2.AppAdsHolder;
import app.ads2.FullScreenAdCallback;

import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.splash.StartFragment;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import databinding.StartFragmentBinding;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The splash start-up body: wires the Get Started button (its tap shows the splash ad, if any,
 * and navigates), then fetches the ad config, whose result goes to SplashCallbacks kind 2.
 */
public final class AdDisplayHelper implements Function2 {
    public final StartFragment fragment;

    /**
     * The continuation passed here is not kept; invoke uses the one it receives.
     */
    public AdDisplayHelper(StartFragment fragment, Continuation continuation) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            // The binding is read inside the posted block. If the view is gone by the time the
            // block runs, binding is null and no listener is set.
            activity.runOnUiThread(() -> {
                StartFragmentBinding binding = (StartFragmentBinding) fragment.binding;
                if (binding != null) {
                    ExtensionFunctoinsKt.setDebouncedClickListener(binding.getStarted, 1000L, new SplashCallbacks(fragment, 3));
                }
            });
        }
        return new StartRemoteConfigFetcher(fragment).invoke((Continuation) continuation);
    }

    /** Shows the app-open ad, else the interstitial, and navigates once it is closed. */
    public static void showAdsAndNavigate(AppOpenAd appOpenAd, InterstitialAd interstitialAd, StartFragment fragment, AppAdsHolder adsHolder) {
        Activity activity = fragment.getActivity();
        if (activity == null || (appOpenAd == null && interstitialAd == null)) {
            navigateWithoutAds(fragment, adsHolder);
            return;
        }
        // An app-open ad is shown only when a holder exists. For example, with appOpenAd set,
        // adsHolder null and interstitialAd null, control falls through to navigateWithoutAds.
        if (appOpenAd != null && adsHolder != null) {
            // The holder receives the current activity before the ad is shown, and
            // decideNavigationTarget is handed to FullScreenAdCallback.
            adsHolder.activity = activity;
            appOpenAd.setFullScreenContentCallback(new FullScreenAdCallback(adsHolder, AdType.SPLASH, fragment::decideNavigationTarget));
            appOpenAd.show(activity);
            return;
        }
        if (interstitialAd == null) {
            navigateWithoutAds(fragment, adsHolder);
            return;
        }
        // Both dismissal and a failure to show call decideNavigationTarget, so an interstitial
        // that cannot appear still lets the splash move on.
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                fragment.decideNavigationTarget();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                fragment.decideNavigationTarget();
            }
        });
        interstitialAd.show(activity);
    }

    /** Goes on from the splash screen with no ad; the holder stops reporting to the splash. */
    public static void navigateWithoutAds(StartFragment fragment, AppAdsHolder adsHolder) {
        if (adsHolder != null) {
            adsHolder.listener = null;
        }
        fragment.decideNavigationTarget();
    }
}
