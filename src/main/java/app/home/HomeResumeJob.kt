/*
 * Redraws the home language UI through refreshLanguageUi; any exception is printed and not passed
 * on.
 */
package app.home

import com.example.all_languages_translator_ga_new.presentation.views.fragments.home.HomeFragment

suspend fun HomeResumeJob(fragment: HomeFragment) {
    try {
        fragment.apply {
            HomeFragment.refreshLanguageUi(fragment)
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}
