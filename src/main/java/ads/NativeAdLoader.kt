package ads

import android.app.Activity
import android.view.View

/** Free-app native ad loader; no ad ever fills, so the container is hidden. */
class NativeAdLoader(private val activity: Activity) {

    fun loadNativeAd(adContainer: View, adPlaceholder: View, loadingLayout: View, adText: View) {
        adContainer.visibility = View.GONE
    }

    companion object {
        private var adLoaded = false

        @JvmStatic
        fun isAdLoaded(): Boolean = adLoaded

        @JvmStatic
        fun setAdLoaded(loaded: Boolean) {
            adLoaded = loaded
        }

        @JvmStatic
        fun destroyAd() {
            adLoaded = false
        }
    }
}
