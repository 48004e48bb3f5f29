/*
 * Calls swapLanguageLabels(true) on the fragment, the counterpart of the false call made on dialog
 * dismissal.
 */
package app.lorlelin

import com.example.all_languages_translator_ga_new.presentation.views.fragments.voice_translation.VoiceTranslatorFragment

internal suspend fun toggleVoiceLoading(fragment: VoiceTranslatorFragment) {
    fragment.swapLanguageLabels(true)
}
