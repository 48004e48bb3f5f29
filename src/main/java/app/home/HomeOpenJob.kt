/*
 * After a 400 ms pause, sets up the home screen. It logs the open, wires the click listeners, and
 * either shows a native ad or, for premium users, hides the ad and loading views. It also requests
 * notification permission on Android 13 and later, and loads the native ad if none is loaded yet.
 * A null binding ends the job before anything is logged.
 */
package app.home

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import r2.NativeAdLoader
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setGone
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setInvisible
import com.example.all_languages_translator_ga_new.presentation.views.fragments.home.HomeFragment
import kotlinx.coroutines.delay
import analytics.Analytics

suspend fun HomeOpenJob(fragment: HomeFragment) {
    delay(400)
    try {
        val binding = fragment.binding ?: return

        Analytics.logEvent("home_open", "", "")

        fragment.apply {
            HomeFragment.setupClickListeners(fragment)
            if (!Analytics.isPremium()) {
                com.google.android.play.core.appupdate.b_2.e = true
                HomeFragment.showNativeAd(fragment)
            } else {
                binding.adView.setInvisible()
                binding.loadingView.setGone()
            }
            binding.apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // The permission step and the ad load each have their own try, so a failure in
                    // one does not stop the other.
                    try {
                        val hasPermission = ContextCompat.checkSelfPermission(
                            fragment.requireContext(), Manifest.permission.POST_NOTIFICATIONS
                        ) == PackageManager.PERMISSION_GRANTED

                        if (!hasPermission) {
                            // Request code 1002 identifies this request in the permission result
                            // callback.
                            ActivityCompat.requestPermissions(
                                fragment.requireActivity(),
                                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                                1002
                            )
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                try {
                    // Comparing with != true also loads when isLoaded is null.
                    if (NativeAdLoader.isLoaded != true) {
                        fragment.nativeAdLoader?.load()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
    }

}
