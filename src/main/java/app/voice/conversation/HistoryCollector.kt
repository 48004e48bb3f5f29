package app.voice.conversation

import com.example.all_languages_translator_ga_new.presentation.views.fragments.voice_conversation.VoiceConversationFragment

internal suspend fun VoiceConversationFragment.collectHistory(
    period: Int,
    binding: VoiceConversationBinding
) {
    var repository = this.conversationViewModel.value.repository.getConversationsFlowByPosition(period)
    // Suspends for the flow's lifetime, handing each emitted item to collectHistoryItem with the
    // binding.
    repository.collect { item ->
        collectHistoryItem(binding, item)
    }
}
