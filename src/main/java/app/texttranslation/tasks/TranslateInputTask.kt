/*
 * Sends the current text of the input field to the fragment's translateText with an empty second
 * argument, printing and swallowing any exception so it does not reach the launching coroutine.
 */
package app.texttranslation.tasks

import analytics.Analytics
import databinding.TextTranslationBinding
import com.example.all_languages_translator_ga_new.presentation.views.fragments.text_translation.TextTranslationFragment

class TranslateInputTask(
    private val fragment: TextTranslationFragment,
    private val binding: TextTranslationBinding,
) {
    suspend operator fun invoke() {
        try {
            fragment.translateText(binding.inputEditText.text.toString(), "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
