/*
 * Restores a chosen history entry by passing its stored ConversationState directly to
 * handleUiState.
 */
package app.texttranslation.tasks

import com.example.all_languages_translator_ga_new.presentation.views.fragments.text_translation.TextTranslationFragment
import states.ConversationState

fun TextTranslationFragment.applyHistoryItem(item: ConversationState) {
    handleUiState(item)
}
