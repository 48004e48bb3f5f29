/*
 * Suspends, then records two remote-fetch analytics events, catching any exception from the try
 * block and printing its stack trace instead of letting it reach the caller.
 */
package app.splash

import app.analytics.Analytics
import com.example.all_languages_translator_ga_new.presentation.views.activities.MainActivity
import kotlinx.coroutines.delay

class SplashFetchCoroutine {

    suspend fun run() {
        // Wait 8 seconds before logging the splash fetch events
        delay(8000L)
        try {
            MainActivity.INITIAL_STATE
            val fetched: Boolean? = null
            // Because fetched is null, neither equality check holds, so both events are logged on
            // every run.
            if (!(fetched == true) && !(fetched == true)) {
                Analytics.logl("main_act_remote_fetch_failed_on_splash", "", "")
                Analytics.logl("main_act_wifi_turned_on_will_fetch_remote","","")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
