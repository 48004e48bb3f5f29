/*
 * Keeps one native ad per placement in shared maps and shows it in a caller's FrameLayout. loadAd
 * first sets the container and shimmer visibility. It then calls showAdOrQueue, which renders a
 * cached ad or records a pending request. Last, it starts a load unless one is already in flight
 * for that placement. The loader callback only stores the new ad and clears the loading flag,
 * while AdUnitKey receives the shimmer, container and placement as ad listener. HOME ads render
 * through a NativeAdViewTask posted to the container; other placements render at once. The maps
 * are plain LinkedHashMaps with no locking.
 */
package app.ads.nativead

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import analytics.Analytics
import com.example.all_languages_translator_ga_new.R
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setGone
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setVisible
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

object NativeAdManager {
    /**
     * Holds at most one ad per placement: a newer load destroys the one it replaces, and destroyAd
     * removes it.
     */
    @JvmField val loadedAds = LinkedHashMap<AdPlacement, NativeAd>()
    /**
     * True while a request for the placement is in flight; a missing entry counts as not loading.
     */
    @JvmField val loadingStates = LinkedHashMap<AdPlacement, Boolean>()
    /**
     * Set to false when a fresh ad arrives; loadAd treats a missing entry as not rendered.
     */
    @JvmField val renderedStates = LinkedHashMap<AdPlacement, Boolean>()
    /**
     * Keeps only the latest request per placement, because a later queue call for the same
     * placement overwrites the earlier one.
     */
    @JvmField val pendingRequests = LinkedHashMap<AdPlacement, PendingAdRequest>()


    @JvmStatic
    fun loadAd(
        adPlacement: AdPlacement,
        activity: FragmentActivity,
        adLayoutId: Int,
        container: FrameLayout?,
        adUnitId: String,
        shimmerContainer: ConstraintLayout?
    ) {

        // Premium users get the container shown and the shimmer hidden, and nothing is queued or
        // loaded.
        if (Analytics.isPremium()) {
            shimmerContainer?.setGone()
            container?.setVisible()
            return
        } else {
            container?.setVisible()
            shimmerContainer?.setVisible()
        }



        // Show an already loaded ad now, otherwise queue the request for this placement
        showAdOrQueue(adLayoutId, adPlacement, container, activity)

        // If this placement is currently loading, don't start another load.
        if (loadingStates[adPlacement] == true) {
            // Returning here keeps a placement to a single in-flight request; the queued request
            // from the line above still stands.
            return
        }

        // The flag is set before the cache check, so the early return below must clear it again.
        loadingStates[adPlacement] = true

        // If there is already a pre-loaded ad and it hasn't been rendered yet, show it and mark as not loading
        val pre = loadedAds[adPlacement]
        val rendered = renderedStates[adPlacement] == true
        // A cached ad whose rendered flag is false or missing is shown without a new request. For
        // example, after the loader callback stores an ad with the flag false, the next call for
        // that placement lands here.
        if (pre != null && !rendered) {
            showAd(activity, adLayoutId,container, pre, adPlacement)
            // No request was started, so the flag is cleared; otherwise every later loadAd for
            // this placement would stop at the in-flight check.
            loadingStates[adPlacement] = false
            return
        }



        // Build loader and load
        val adLoader = AdLoader.Builder(activity, adUnitId)
            .forNativeAd { nativeAd ->
                loadedAds[adPlacement]?.destroy()
                // The previous ad was destroyed just before, so only the newest ad stays live; it
                // is stored here, not displayed.
                loadedAds[adPlacement] = nativeAd
                renderedStates[adPlacement] = false
                // Clear loading flag as soon as the ad object has been received
                loadingStates[adPlacement] = false
                // The loading flag was already cleared above, so a loadAd made after this callback
                // can start another request.
                Analytics.log("NativeAdManager", "loadAd: Ad loaded for $adPlacement")
            }
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setVideoOptions(VideoOptions.Builder().setStartMuted(true).build())
                    .build()
            )
            .withAdListener(AdUnitKey(shimmerContainer, container, adPlacement))
            .build()

        // The request is asynchronous; failures reach the AdUnitKey listener, and no result is
        // returned here.
        adLoader.loadAd(AdRequest.Builder().build())
    }


    /**
     * Binds ad assets to the views headline, desc, adActionBtn, adAppIcon and adMedia, so any
     * layout passed in should contain them. If a view is missing or has another type, the safe
     * casts skip that asset. An empty body or call to action leaves its view INVISIBLE, which
     * keeps its space. setNativeAd runs last, after every asset view is registered.
     */
    internal fun populateAdView(nativeAd: NativeAd, adView: NativeAdView) {
        adView.headlineView = adView.findViewById(R.id.headline)
        adView.bodyView = adView.findViewById(R.id.desc)
        adView.callToActionView = adView.findViewById(R.id.adActionBtn)
        adView.iconView = adView.findViewById(R.id.adAppIcon)
        (adView.headlineView as? TextView)?.text = nativeAd.headline
        adView.mediaView = adView.findViewById(R.id.adMedia)
        adView.mediaView?.setMediaContent(nativeAd.mediaContent)
        adView.mediaView?.visibility = View.VISIBLE
        (adView.bodyView as? TextView)?.apply {
            text = nativeAd.body
            visibility = if (nativeAd.body.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        }
        (adView.callToActionView as? TextView)?.apply {
            text = nativeAd.callToAction
            visibility = if (nativeAd.callToAction.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        }
        (adView.iconView as? ImageView)?.apply {
            val icon = nativeAd.icon
            if (icon == null) {
                visibility = View.INVISIBLE
            } else {
                setImageDrawable(icon.drawable)
                visibility = View.VISIBLE
            }
        }
        adView.setNativeAd(nativeAd)
    }



    @JvmStatic
    fun showAd(

        activity: FragmentActivity,
        adLayoutId: Int,
        container: FrameLayout?,
        nativeAd: NativeAd,
        placement: AdPlacement
    ) {
        // HOME defers inflation to a Runnable posted on the container, so it runs later on the
        // main thread's queue. Other placements inflate and swap views immediately. With a null
        // container, HOME does not inflate at all, while other placements inflate and populate a
        // view that is never attached.
        when(placement){

            AdPlacement.HOME -> {
                Analytics.log("NativeAdManager", "showAdView: HOME")
                container?.post(NativeAdViewTask(activity, adLayoutId, container, nativeAd))

            }
            else -> {
                Analytics.log("NativeAdManager", "showAdView: OTHERS")

                // Inflating with a null parent drops the layout params of the layout's root
                // element.
                val adView = activity.layoutInflater.inflate(adLayoutId, null) as NativeAdView
                populateAdView(nativeAd, adView)
                container?.removeAllViews()
                container?.addView(adView)
            }
        }

    }



    /**
     * Renders any cached ad, whatever its rendered flag; otherwise it records the arguments so the
     * ad can be shown once it loads.
     */
    @JvmStatic
    fun showAdOrQueue(
        adLayoutId: Int,
        placement: AdPlacement,
        container: FrameLayout?,
        activity: FragmentActivity
    ) {
        val ad = loadedAds[placement]
        if (ad != null) {
            showAd(activity,adLayoutId,container, nativeAd = ad, placement)
        } else {
            pendingRequests[placement] = PendingAdRequest(
                adLayoutId,
                placement,
                container,
                activity
            )
        }
    }

    @JvmStatic
    fun destroyAd(adPlacement: AdPlacement) {
        // Leaves loadingStates and pendingRequests untouched, so a load already in flight still
        // stores its ad when it arrives.
        if (loadedAds[adPlacement] != null) {
            loadedAds[adPlacement]?.destroy()
            loadedAds.remove(adPlacement)
            renderedStates.remove(adPlacement)
        }


    }
}
