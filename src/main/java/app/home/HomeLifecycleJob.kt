package app.home

import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.example.all_languages_translator_ga_new.presentation.views.fragments.home.HomeFragment
import kotlin.jvm.internal.Ref

suspend fun HomeLifecycleJob(btnCloseAd: TextView?, fragment: HomeFragment, timer: Ref.LongRef) {
    // Any exception from the lifecycle call or the countdown is printed and swallowed.
    try {
        // STARTED: with DESTROYED the block would never start (there is no event up to it).
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            HomeCountdownJob(btnCloseAd=btnCloseAd,fragment=fragment,timer=timer)
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}
