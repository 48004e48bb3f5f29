/*
 * Completes one load started by InterstitialAds.loadNext. Success stores the ad in the shared
 * cache under its placement. Failure stores null, so showAd finds no ad. Clearing the loading flag
 * in both cases is what lets a later loadNext start another request. The placement defaults to
 * SPLASH.
 */
package interstitial

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/** Keeps a loaded interstitial for its placement; either outcome clears the loading flag. */
class InterstitialLoadCallback(private val placement: AdPlacement = AdPlacement.SPLASH) : InterstitialAdLoadCallback() {
    override fun onAdLoaded(ad: InterstitialAd) {
        InterstitialAds.cache[placement] = ad
        InterstitialAds.loading[placement] = false
        InterstitialAds.listener?.onEvent(placement, "loaded")
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        InterstitialAds.cache[placement] = null
        InterstitialAds.loading[placement] = false
        InterstitialAds.listener?.onEvent(placement, "failed")
    }
}
