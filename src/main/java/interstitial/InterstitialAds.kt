package interstitial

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
}
