/*
 * Performs the screen's delayed first setup. After waiting 400 ms it records the open time and
 * event, and binds the shared TtsManager to the fragment as its callback. It then builds the
 * conversation list, view state and click listeners before choosing between loading an ad and
 * hiding the ad container. Any exception is printed and ends setup without cancelling the caller.
 */
package app.voice.conversation

import com.example.all_languages_translator_ga_new.presentation.utils.extensions.isFragmentAttached
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setGone
import com.example.all_languages_translator_ga_new.presentation.views.fragments.voice_conversation.VoiceConversationFragment
import kotlinx.coroutines.delay
import analytics.Analytics
import app.tts.TtsManager
import x2.ConversationHistoryStore

internal suspend fun VoiceConversationFragment.loadConversation() {
    delay(400)
    try {
        startTimeMillis = System.currentTimeMillis()
        Analytics.logEvent("voice_conv_open", "", "")

        // Guards requireContext, which throws when the fragment has no context.
        if (isFragmentAttached() != null) {
            this.ttsManager = TtsManager.getInstance(requireContext()).apply {
                callback = this@loadConversation
            }
        }

        // A view model of any other type throws ClassCastException, which the catch below handles,
        // and all remaining setup is skipped.
        var settingsViewModel = this.settingsViewModel.value as ConversationHistoryStore

        settingsViewModel.getLanguages().let { conversationList ->
            setupConversationList(conversationList)
            updateViewState()
            setupClickListeners()
            // Premium users get the ad container hidden instead of an ad load.
            if (!Analytics.isPremium()) {
                loadNativeAd()
            } else {
                binding?.let { binding -> setGone(binding.adContainer) }
            }
        }

    } catch (e: Exception) {
        e.printStackTrace()
    }
}
