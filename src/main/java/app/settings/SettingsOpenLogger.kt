package app.settings

import com.example.all_languages_translator_ga_new.presentation.views.fragments.settings.SettingsFragment

import coroutines.Delays

import tracking.AppUtils

class SettingsOpenLogger(private val fragment: SettingsFragment) {
    suspend operator fun invoke() {
        // Waits 400 ms first. If any step throws, the steps after it are skipped and the trace is
        // printed.
        Delays.delay(400L)
        try {
            AppUtils.logEvent("settings_open", "", "")
            fragment.registerBackPressCallback()
            SettingsFragment.setupClickListeners(fragment)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
