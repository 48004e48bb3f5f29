/*
 * Refreshes the history screen's header icons for the conversations tab. It reads the shared view
 * model on main, waits for the first list the conversations flow emits, then toggles the icons on
 * main.
 */
package app.feed

import app.viewmodel2.ConversationViewModel
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setGone
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setVisible
import com.example.all_languages_translator_ga_new.presentation.views.fragments.record_history.RecordHostFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Conversations tab (state 1): the delete-all icon for conversations shows only when any are
 * stored; the translations icon is hidden.
 */
class RecordHostRefreshTask(private val fragment: RecordHostFragment, completion: Continuation<*>?) {
    suspend operator fun invoke() {
        try {
            val viewModel = withContext(Dispatchers.Main) { fragment.sharedViewModel.value as ConversationViewModel }
            // first() suspends until one list arrives and then stops collecting. A flow that
            // completes without emitting throws NoSuchElementException, which the catch below
            // handles.
            val conversations = (viewModel.observeConversations() as Flow<List<*>>).first()
            withContext(Dispatchers.Main) {
                fragment.binding?.let { binding ->
                    binding.secondIcon.setGone()
                    // For example, a list of two conversations shows the first icon, while an
                    // empty list hides both icons.
                    if (conversations.isEmpty()) binding.firstIcon.setGone() else binding.firstIcon.setVisible()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
