package app.viewmodel2

import kotlin.coroutines.Continuation

/** Deletes every stored conversation (the history screen's delete-all for the conversations tab). */
class DeleteConversationsJob(private val viewModel: ConversationViewModel, completion: Continuation<*>?) {
    suspend operator fun invoke() {
        viewModel.repository.source.deleteAllConversations()
    }
}
