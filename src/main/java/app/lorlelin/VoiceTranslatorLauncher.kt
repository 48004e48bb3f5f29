/*
 * Runs prepareTranslator in the caller's context, then switches to the main dispatcher to call
 * toggleVoiceLoading. If preparation throws, the toggle is skipped, and the exception is printed
 * rather than rethrown.
 */
package app.lorlelin

import app.utils.prepareTranslator

import com.example.all_languages_translator_ga_new.presentation.views.fragments.voice_translation.VoiceTranslatorFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun launchVoiceTranslator(fragment: VoiceTranslatorFragment) {
    try {
        prepareTranslator()
        withContext(Dispatchers.Main) { toggleVoiceLoading(fragment) }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
