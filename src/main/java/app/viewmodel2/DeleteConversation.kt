package app.viewmodel2

import kotlin.coroutines.Continuation

/** Deletes one stored conversation by its id (the conversation history list's delete icon). */
class DeleteConversation(private val viewModel: ConversationViewModel, private val id: Int, completion: Continuation<*>?) {
    suspend operator fun invoke() {
        viewModel.repository.source.deleteConversation(id)
    }
}
