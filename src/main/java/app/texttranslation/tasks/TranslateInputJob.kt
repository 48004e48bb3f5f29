/*
 * Refreshes the language pair on each conversation update and may re-translate the current input.
 * A failure while refreshing stops processing, while later failures are only logged.
 */
package app.texttranslation.tasks

import analytics.Analytics
import androidx.core.view.isVisible
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.animateHideView
import com.example.all_languages_translator_ga_new.presentation.views.fragments.text_translation.TextTranslationFragment

/**
 * Updates the languages and re-translates the current input when the target language changed.
 */
suspend fun TextTranslationFragment.translateInput(mode: String, code: String) {
    try {
        swapLanguages(false)
    } catch (e: Exception) {
        e.printStackTrace()
        return
    }
    try {
        // Example: mode "TARGET", code "fr", stored target "de" leads to a re-translation. The
        // same code or any other mode does nothing.
        if (mode == "TARGET" && code != Analytics.targetLanguageCode) {
            val sourceText = binding?.inputEditText?.text?.toString()?.trim().orEmpty()

            // Re-translates only when the trimmed input is non-empty and a result is already
            // visible.
            if (sourceText.isNotEmpty() && binding?.resultContainer?.isVisible == true) {
                binding?.clearButton?.animateHideView(4)
                isLoaded = false
                translateText(sourceText, "")
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
