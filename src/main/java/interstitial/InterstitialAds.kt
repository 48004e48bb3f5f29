package interstitial

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd

/** Loaded interstitial ads and their loading flags by placement, shared by every screen. */
object InterstitialAds {
    @JvmField
    val cache = LinkedHashMap<AdPlacement, InterstitialAd?>()

    @JvmField
    val loading = LinkedHashMap<AdPlacement, Boolean>()

    @JvmField
    var listener: Listener? = null

    /** Told of each load event of a placement ("loading", "loaded", "failed" and the like). */
    fun interface Listener {
        fun onEvent(placement: AdPlacement, event: String)
    }
    /**
     * Shows the loaded ad of placement and runs onDone when it closes or fails to show, then
     * loads the next one with adUnitId. With no loaded ad, onDone runs at once and a load starts
     * if none is running. mode is the caller's ad-call kind and is not read here.
     */
    @JvmStatic
    fun showAd(activity: Activity, placement: AdPlacement, adUnitId: String, mode: Int, onDone: () -> Unit) {
        val ad = cache[placement]
        if (ad == null) {
            onDone()
            loadNext(activity, placement, adUnitId)
            return
        }
        cache[placement] = null
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                onDone()
                loadNext(activity, placement, adUnitId)
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                onDone()
                loadNext(activity, placement, adUnitId)
            }
        })
        ad.show(activity)
    }

    private fun loadNext(activity: Activity, placement: AdPlacement, adUnitId: String) {
        if (loading[placement] == true) return
        loading[placement] = true
        InterstitialAd.load(activity, adUnitId, AdRequest.Builder().build(), InterstitialLoadCallback(placement))
    }
}
