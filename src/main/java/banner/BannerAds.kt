package banner

import android.app.Activity
import android.widget.FrameLayout
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

/** The splash banner: one AdView at a time, sized to its container. */
object BannerAds {
    @JvmField
    var adView: AdView? = null

    /** An adaptive banner as wide as the container, or as the screen while it has no width. */
    fun adSize(activity: Activity, container: FrameLayout): AdSize {
        val metrics = activity.resources.displayMetrics
        val widthPixels = if (container.width > 0) container.width else metrics.widthPixels
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (widthPixels / metrics.density).toInt())
    }
}
