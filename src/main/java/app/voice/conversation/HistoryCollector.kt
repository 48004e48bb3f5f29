/*
 * Streams one saved conversation, chosen by id, into the voice conversation screen and calls
 * collectHistoryItem for every version that the conversation table emits.
 */
package app.voice.conversation

import com.example.all_languages_translator_ga_new.presentation.views.fragments.voice_conversation.VoiceConversationFragment
import app.language.repo.DataSourceHolder
import app.language.repo.SwitchFlow
import app.viewmodel2.ConversationViewModel
import com.example.all_languages_translator_ga_new.domain.models.ConversationHistoryModel
import databinding.VoiceConversationBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull

internal suspend fun VoiceConversationFragment.collectHistory(
    period: Int,
    binding: VoiceConversationBinding
) {
    // The view model is cast to ConversationViewModel, and any other type throws
    // ClassCastException here; period is passed on as the conversation id.
    var repository = (this.conversationViewModel.value as ConversationViewModel).repository.getConversationsFlowByPosition(period)
    // collect suspends for as long as the flow keeps emitting, so it ends only when the caller's
    // coroutine is cancelled.
    repository.collect { item ->
        collectHistoryItem(binding, item)
    }
}

/** The saved conversation with this id, each time the conversation table changes. */
@Suppress("UNCHECKED_CAST")
internal fun DataSourceHolder.getConversationsFlowByPosition(id: Int): Flow<ConversationHistoryModel> =
    (SwitchFlow(source.getAllConversations(), 0) as Flow<List<ConversationHistoryModel>>)
        .mapNotNull { conversations -> conversations.firstOrNull { it.id == id } }
        .flowOn(Dispatchers.IO)
