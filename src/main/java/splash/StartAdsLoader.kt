/*
 * After a 1.5-second wait, sets up splash advertising for the start fragment, and only while it is
 * attached to an activity. When c_2.o is false and the isFirstUserNew preference is unset, it
 * requests a splash interstitial itself if c_2.c is non-empty and otherwise hands loading to the
 * app's startup helper. In the other case it installs a fragment callback and loads a banner into
 * the binding's ad container. The deferred splash action is scheduled at the end whether or not an
 * activity was present.
 */
package splash

import app.ads2.AdType

import banner.BannerAdListener
import banner.BannerAds

import databinding.StartFragmentBinding

import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setVisible
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.whenStarted
import com.example.all_languages_translator_ga_new.presentation.views.fragments.splash.StartFragment
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd

import kotlinx.coroutines.delay

import flowbase.FragmentCallback

import interstitial.AdPlacement
import interstitial.InterstitialAds
import interstitial.InterstitialLoadCallback

import prefs.PreferencesHolder

import analytics.Analytics

class StartAdsLoader(private val fragment: StartFragment) {
    suspend operator fun invoke() {
        delay(1500L)
        val activity = fragment.activity
        // A detached fragment skips all ad work but still reaches the deferred action at the end.
        if (activity != null) {
            fragment.whenStarted { SplashUiAction(fragment, 6).invoke() }
            if (!com.bumptech.glide.c_2.o && !PreferencesHolder.sharedPrefs.getBoolean("isFirstUserNew", false)) {
                if (!com.bumptech.glide.c_2.c.equals("")) {
                    val placement = AdPlacement.SPLASH
                    val adId = com.bumptech.glide.c_2.c
                    if (!Analytics.isPremium() && adId.length != 0) {
                        val loading = InterstitialAds.loading
                        val state = loading[placement]
                        // The per-placement loading flag and cache block duplicate requests. The
                        // flag is set before load starts, so a second call made before the
                        // callback runs is turned away. For example, an already cached SPLASH ad
                        // only emits "already_loading_or_cached".
                        if (state != true && InterstitialAds.cache[placement] == null) {
                            loading[placement] = true
                            InterstitialAds.listener?.onEvent(placement, "loading")
                            val request = AdRequest.Builder().build()
                            InterstitialAd.load(activity, adId, request, InterstitialLoadCallback())
                        } else {
                            InterstitialAds.listener?.onEvent(placement, "already_loading_or_cached")
                        }
                    } else {
                        InterstitialAds.listener?.onEvent(placement, "skipped_premium_or_empty_id")
                    }
                } else {
                    // With an empty interstitial id, loading goes through the startup helper with
                    // c_2.b. If the application class or its helper is null, nothing is loaded.
                    fragment.getApplicationClass()?.startupHelper?.loadAd(AdType.SPLASH, com.bumptech.glide.c_2.b)
                }
            } else {
                fragment.getApplicationClass()?.startupHelper?.listener = FragmentCallback(fragment, 1)
                // The banner is only built for non-premium users whose binding still exists.
                val binding = fragment.binding as StartFragmentBinding?
                if (binding != null && !Analytics.isPremium()) {
                    val container = binding.adContainer
                    container.setVisible()
                    val hostActivity = fragment.requireActivity()
                    val bannerId = com.bumptech.glide.c_2.e
                    val adManager = SplashCallbacks(fragment, 1)
                    val uiAction = SplashUiAction(fragment, 4)
                    val failureAction = SplashUiAction(fragment, 5)
                    Analytics.logDebug("BannerAdsManager", "ID" + bannerId)
                    try {
                        // Destroys the previous banner before the shared static slot is
                        // overwritten, so an old view is not left loading.
                        BannerAds.adView?.destroy()
                        val view = AdView(hostActivity)
                        view.setAdUnitId(bannerId)
                        BannerAds.adView = view
                        val request = AdRequest.Builder().build()
                        val size = BannerAds.adSize(hostActivity, container)
                        BannerAds.adView?.setAdSize(size)
                        BannerAds.adView?.loadAd(request)
                        BannerAds.adView?.setAdListener(BannerAdListener(container, { adManager.invoke(it) }, failureAction, uiAction))
                    } catch (e: Exception) {
                        // Any exception while creating or configuring the banner runs the same
                        // failure action the listener would use.
                        failureAction.invoke()
                    }
                }
            }
        }
        // Premium status is read once, after the ad work, and passed by value into the deferred
        // action.
        val isPremium = Analytics.isPremium()
        fragment.whenStarted { SplashDeferredAction(fragment, isPremium, 0).invoke() }
    }
}
