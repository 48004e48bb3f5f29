package r2

import androidx.fragment.app.Fragment
import app.ads.nativead.AdPlacement
import app.ads.nativead.NativeAdManager
import com.bumptech.glide.c_2
import com.example.all_languages_translator_ga_new.R
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.isInternetConnected

/**
 * Loads the exit dialog's native ad (EXIT, id c_2.i) ahead of time while home is open, so the
 * dialog finds it in NativeAdManager.loadedAds and shows it at once. isLoaded is set once a load
 * has been asked for, so home asks only once.
 */
class NativeAdLoader(private val fragment: Fragment) {

    fun load() {
        val activity = fragment.activity ?: return
        if (c_2.i.isEmpty() || !activity.isInternetConnected()) return
        isLoaded = true
        NativeAdManager.loadAd(AdPlacement.EXIT, activity, R.layout.native_ad_small, null, c_2.i, null)
    }

    companion object {
        @JvmField
        var isLoaded: Boolean? = null
    }
}
