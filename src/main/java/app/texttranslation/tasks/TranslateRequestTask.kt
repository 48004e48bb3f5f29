/*
 * Translates a given text through the fragment, passing Analytics.sourceLanguageCode as the second
 * argument; exceptions are printed and not rethrown.
 */
package app.texttranslation.tasks

import analytics.Analytics
import com.example.all_languages_translator_ga_new.presentation.views.fragments.text_translation.TextTranslationFragment

class TranslateRequestTask(
    private val fragment: TextTranslationFragment,
    private val text: String,
) {
    suspend operator fun invoke() {
        try {
            fragment.translateText(text, Analytics.sourceLanguageCode)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
