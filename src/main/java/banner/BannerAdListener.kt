package banner

import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/**
 * Puts a loaded banner into its container and tells onLoaded (with the AdView) and then
 * onShown; a failed load runs onFailed.
 */
class BannerAdListener(
    private val container: FrameLayout,
    private val onLoaded: (Any?) -> Any?,
    private val onFailed: () -> Any?,
    private val onShown: () -> Any?
) : AdListener() {
    override fun onAdLoaded() {
        val view = BannerAds.adView ?: return
        container.removeAllViews()
        container.addView(view)
        onLoaded(view)
        onShown()
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        onFailed()
    }
}
