/*
 * Feeds each conversation value from fullScreenViewModel into translateInput as its two arguments;
 * collectLatest cancels an unfinished translateInput when a newer value arrives.
 */
package app.texttranslation.tasks

import com.example.all_languages_translator_ga_new.presentation.views.fragments.text_translation.TextTranslationFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun TextTranslationFragment.collectState() {
    fullScreenViewModel.conversations.collectLatest {
        translateInput(it.input, it.result)
    }
}
