/*
 * Waits 400 ms, then logs a settings_open event and wires the fragment's back-press and click
 * handlers. Any exception from these steps is printed and swallowed.
 */
package app.settings

import com.example.all_languages_translator_ga_new.presentation.views.fragments.settings.SettingsFragment

import kotlinx.coroutines.delay

import analytics.Analytics

class SettingsOpenLogger(private val fragment: SettingsFragment) {
    suspend operator fun invoke() {
        // This suspends, so cancelling the calling scope during the wait skips both logging and
        // handler setup.
        delay(400L)
        try {
            Analytics.logEvent("settings_open", "", "")
            fragment.setupBackPressHandler()
            SettingsFragment.setupClickListeners(fragment)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
