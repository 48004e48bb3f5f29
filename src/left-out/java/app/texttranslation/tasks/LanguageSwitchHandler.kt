/*
 * Handles a language switch tap: it readies analytics, logs the click, then runs
 * ReloadLanguagesTask on the main dispatcher so the fragment swaps both languages and texts; any
 * exception is printed and swallowed.
 */
package app.texttranslation.tasks

import app.analytics.Analytics
import com.example.all_languages_translator_ga_new.presentation.views.fragments.text_translation.TextTranslationFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LanguageSwitchHandler(private val fragment: TextTranslationFragment) {
    suspend operator fun invoke() {
        try {
            Analytics.ensureBindingReady()
            Analytics.logEvent("text_translation_languages_switch_click", "", "")
            withContext(Dispatchers.Main) {
                ReloadLanguagesTask(fragment).invoke()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
