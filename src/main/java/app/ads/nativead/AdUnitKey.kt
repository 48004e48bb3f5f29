package app.ads.nativead

import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setGone
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/**
 * Load events of one placement's native ad: a loaded ad is shown for the screen's queued request;
 * a failed load hides the ad slot, so the screen goes on without it.
 */
class AdUnitKey(
    private val shimmerContainer: ConstraintLayout?,
    private val container: FrameLayout?,
    private val placement: AdPlacement
) : AdListener() {
    override fun onAdLoaded() {
        shimmerContainer?.setGone()
        val request = NativeAdManager.pendingRequests.remove(placement) ?: return
        val ad = NativeAdManager.loadedAds[placement] ?: return
        NativeAdManager.showAd(request.activity, request.adLayoutId, request.container, ad, placement)
        NativeAdManager.renderedStates[placement] = true
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        NativeAdManager.loadingStates[placement] = false
        shimmerContainer?.setGone()
        container?.setGone()
    }
}
