/*
 * Swaps the languages through LanguageSwapper, then logs the click and refreshes the language UI
 * on the main thread through HomeLoadJob. If the swap throws, nothing is logged or refreshed.
 */
package app.home

import com.example.all_languages_translator_ga_new.presentation.views.fragments.home.HomeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import analytics.Analytics
import app.lang.prefs.LanguageSwapper

suspend fun HomeLanguagesSwitchJob(fragment: HomeFragment) {
    try {
        (LanguageSwapper(2, null) as suspend (Any?) -> Any?)(null)
    } catch (ex: java.lang.Exception) {
        ex.printStackTrace()
        return
    }
    try {
        Analytics.logEvent("home_languages_switch_click", "", "")

        withContext(Dispatchers.Main) {
            HomeLoadJob(fragment)
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}
