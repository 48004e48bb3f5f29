/*
 * Runs collectHistory for the given index each time the fragment's view lifecycle reaches STARTED
 * and cancels it when the lifecycle falls below STARTED; the call returns only once the lifecycle
 * is destroyed.
 */
package app.voice.conversation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.example.all_languages_translator_ga_new.presentation.views.fragments.voice_conversation.VoiceConversationFragment
import databinding.VoiceConversationBinding

internal suspend fun VoiceConversationFragment.collectHistoryWhenDestroyed(
    index: Int,
    binding: VoiceConversationBinding
) {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        this@collectHistoryWhenDestroyed.collectHistory(index, binding)
    }
}
