/*
 * Prepares the language screen after a half-second pause. It logs an open event and shows or hides
 * the back icon, both depending on whether the previous back-stack destination was the splash
 * screen. It then reads the saved locale into searchQuery and runs the list loader on a background
 * dispatcher. Next it builds the adapter from fragment.languages and populates the list on Main,
 * then sets ad visibility and listeners. A failure while loading or building the adapter returns
 * early and skips every later step. Failures in analytics, the back icon or the final step are
 * only printed.
 */
package app.language.coroutines

import analytics.Analytics
import androidx.navigation.fragment.findNavController
import app.language.ui.LanguageAdapter
import com.example.all_languages_translator_ga_new.R
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setGone
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setVisible
import com.example.all_languages_translator_ga_new.presentation.views.fragments.language.LanguageFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import languagemodel.LanguageItem
import prefs.PreferencesHolder

public suspend fun setupLanguageScreen(fragment: LanguageFragment) {
    delay(500)
    try {
        val startTime = System.currentTimeMillis()
        fragment.startTime = startTime
    try {
        val navController = fragment.findNavController()
        // Null when there is no previous entry, for example when this screen is the start
        // destination.
        val currentDest = navController.previousBackStackEntry?.destination?.id
        // An unknown destination counts as coming from the splash screen
        if (currentDest != null && currentDest != R.id.splashFragment) {
            Analytics.logEvent("language_open", "", "")
        } else {
            Analytics.logEvent("language_open_from_splash", "", "")
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    try {
        val navController = fragment.findNavController()
        val currentDest = navController.previousBackStackEntry?.destination?.id
        // Same test as the analytics step, so the back icon appears only when the user arrived
        // from a screen other than splash.
        if (currentDest != null && currentDest != R.id.splashFragment) {
            fragment.binding?.icBack?.setVisible()
        } else {
            fragment.binding?.icBack?.setGone()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // Falls back to "en" both when the key is absent and when the stored value is null.
    fragment.searchQuery = PreferencesHolder.sharedPrefs.getString("selected_locale", "en") ?: "en"
        // Suspends until the loader finishes, so fragment.languages is read only after loading;
        // the loader's return value is discarded.
        withContext(Dispatchers.Default) { LanguageListLoader(fragment, null).invoke(this, null) }
    } catch (e: Exception) {
        e.printStackTrace()
        return
    }

    try {
        withContext(Dispatchers.Default) {
            // If languages is null, no adapter is built, yet the populator below still runs; a
            // list that is not an ArrayList makes the cast throw, and that leads to the early
            // return.
            fragment.languages?.let {
                fragment.adapter = LanguageAdapter(
                    it as ArrayList<LanguageItem>,
                    LanguageActionHandler(fragment, 2)
                )
            }
            // The adapter is built on Default, but the populator runs on Main.
            withContext(Dispatchers.Main) { LanguageListPopulator(fragment, null).invoke(this, null) }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        return
    }
    try {
        // Premium users get the ad container hidden; all others go through updateAdVisibility.
        if (!Analytics.isPremium()) LanguageFragment.updateAdVisibility(fragment) else fragment.binding?.adContainer?.setGone()
        LanguageFragment.setupListeners(fragment)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
