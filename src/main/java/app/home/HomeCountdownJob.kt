/*
 * Runs the exit dialog's close-button countdown. Every 500 ms the shared timer advances, and the
 * label reads 2, 1 and 0 at 1000, 2000 and 3000 ms. From 3500 ms on, the button is enabled,
 * labelled Close and made opaque, and the dialog becomes cancelable.
 */
package app.home

import androidx.core.content.ContextCompat
import android.widget.TextView
import com.example.all_languages_translator_ga_new.R
import com.example.all_languages_translator_ga_new.presentation.views.fragments.home.HomeFragment
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

suspend fun HomeCountdownJob(
    btnCloseAd: TextView?, fragment: HomeFragment, timer: Ref.LongRef
) {

    // Never ends by itself; only cancellation stops it.
    while (true) {
        if (timer.element >= 3500) {
            btnCloseAd?.isEnabled = true
            btnCloseAd?.text = try {
                      ContextCompat.getString(fragment.requireContext(), R.string.close)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    "Close"
                }
            fragment.exitDialog?.setCancelable(true)
            btnCloseAd?.alpha = 1.0f
        } else {
            // Only exact values match, so the timer must start at a multiple of 500.
            when (timer.element) {
                1000L -> btnCloseAd?.text = "2"
                2000L -> btnCloseAd?.text = "1"
                3000L -> btnCloseAd?.text = "0"
            }
        }
        timer.element += 500
        delay(500)
    }
}
