/*
 * After a 400 ms suspend delay, prepares a voice translation screen: it records the open time,
 * logs an open event, sets up labels and click handlers, shows a native ad or hides the ad slot
 * for ad-free users, and makes the fragment the listener of the TTS manager.
 */
package app.lorlelin

import app.analytics.Analytics
import app.tts.TtsManager
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.isFragmentAttached
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setGone
import com.example.all_languages_translator_ga_new.presentation.views.fragments.voice_translation.VoiceTranslatorFragment
import kotlinx.coroutines.delay

class VoiceTranslatorOpenTask(private val fragment: VoiceTranslatorFragment) {

    suspend fun open() {
        delay(400)
        try {
            fragment.startTime = System.currentTimeMillis()
            Analytics.logEvent("voice_trans_open", "", "")
            fragment.swapLanguageLabels(false)
            fragment.setupClickListeners()
            if (!Analytics.isAdFree()) {
                fragment.showNativeAd()
            } else{ fragment.binding?.adLayout?.setGone() }

            // The presenter is bound only when isFragmentAttached returns non-null, because
            // requireContext throws IllegalStateException on a detached fragment.
            if (fragment.isFragmentAttached() != null) {

                fragment.presenter = TtsManager.getInstance(fragment.requireContext()).also {
                    it.listener = fragment
                }
            }
        } catch (ex: Exception) {
            // Any exception stops setup at that step, so the steps after it are skipped.
            ex.printStackTrace()
        }
    }

}
