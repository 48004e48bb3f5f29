/*
 * Reacts to a dialog being dismissed on the voice translator fragment. It first calls
 * swapLanguageLabels(false). Then, for a "TARGET" dialog whose newLanguage differs from
 * targetLanguage(), it asks the TranslateViewModel to translate the displayed source text again.
 * Any exception is caught and printed, so the caller never sees it.
 */
package app.lorlelin

import android.view.View

import app.utils.logEvent
import app.utils.targetLanguage
import app.viewmodel2.TranslateViewModel

import com.example.all_languages_translator_ga_new.presentation.utils.extensions.animateHideView
import com.example.all_languages_translator_ga_new.presentation.views.fragments.voice_translation.VoiceTranslatorFragment

internal suspend fun dismissDialog(
    fragment: VoiceTranslatorFragment,
    dialogType: String,
    newLanguage: String,
) {
    try {
        fragment.swapLanguageLabels(false)
        // Translate again when the target language was changed
        if (dialogType == "TARGET" && newLanguage != targetLanguage()) {
            val binding = fragment.binding
            if (binding != null) {
                val text = binding.sourceText.text?.toString()
                // Nothing is retranslated when the source text is null or empty, or when the
                // target card is not visible.
                if (!text.isNullOrEmpty() && fragment.binding?.targetCard?.visibility == View.VISIBLE) {
                    if (fragment.binding?.targetCard?.visibility == View.VISIBLE) {
                        logEvent(
                            "DIALOG_DISMISSED",
                            fragment.binding?.sourceText?.text.toString()
                        )
                        // Stored so that handleVoiceState can show this text as the source once
                        // the translation result arrives.
                        fragment.pendingText = fragment.binding?.sourceText?.text.toString()
                        fragment.binding?.resultCard?.animateHideView()
                        // A failed cast here throws, and the catch below absorbs it.
                        val viewModel = fragment.speechViewModel.value as TranslateViewModel
                        viewModel.translate(
                            fragment.binding?.sourceText?.text.toString(),
                            targetLanguage(),
                            null
                        )
                    }
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
