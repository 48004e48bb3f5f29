/*
 * Runs the onboarding screen's opening sequence after a 400 ms pause: it records the start time,
 * logs an open event, hides the progress view and loads the pages through onboardingLoad. A
 * failure in that first block ends the function before any ad or click setup. Otherwise
 * non-premium users get two native ad loads while premium users get the first ad container hidden,
 * and the three navigation views get click actions.
 */
package onboarding

import android.widget.FrameLayout
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setDebouncedClickListener
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setGone
import com.example.all_languages_translator_ga_new.presentation.views.fragments.onboarding.OnboardingFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.ads.nativead.AdPlacement
import app.ads.nativead.NativeAdManager
import analytics.Analytics
import com.bumptech.glide.c_2

suspend fun OnboardingFragment.onboardingOpen() {
    delay(400)

    try {
        startTime = System.currentTimeMillis()
        Analytics.logEvent("onboarding_open", "", "")

        // Hide progress initially
        binding?.progress?.setGone()

        // Load the pages off the main thread
        withContext(Dispatchers.Default) {
            // onboardingLoad switches back to Main for its view work, so only page and adapter
            // building runs on this background dispatcher.
            onboardingLoad()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        return
    }

    try {
        if (!Analytics.isPremium()) {
            NativeAdManager.loadAd(
                AdPlacement.ONBOARDING1,
                requireActivity(),
                com.example.all_languages_translator_ga_new.R.layout.native_ad_small,
                binding?.adContainerFirst as FrameLayout?,
                c_2.g,
                null
            )
            // The second placement gets no container, unlike the first.
            NativeAdManager.loadAd(
                AdPlacement.ONBOARDING2,
                requireActivity(),
                com.example.all_languages_translator_ga_new.R.layout.native_ad_small,
                null,
                c_2.h,
                null
            )
        } else {
            binding?.adContainerFirst?.setGone()
        }

        // Navigation buttons
        binding?.apply {
            // All three views share one action class told apart by index 0, 1 or 2, each with 600L
            // as its debounce argument.
            tvNavBtn.setDebouncedClickListener(600L, OnboardingClickAction(this@onboardingOpen, 0))
            tvSkip.setDebouncedClickListener(600L, OnboardingClickAction(this@onboardingOpen, 1))
            progress.setDebouncedClickListener(600L, OnboardingClickAction(this@onboardingOpen, 2))
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
