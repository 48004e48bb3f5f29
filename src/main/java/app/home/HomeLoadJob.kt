/*
 * Refreshes the fragment's language display; any exception reaches the caller.
 */
package app.home

import com.example.all_languages_translator_ga_new.presentation.views.fragments.home.HomeFragment

suspend fun HomeLoadJob(fragment: HomeFragment) {
    HomeFragment.refreshLanguageUi(fragment)
}
