package app.feed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.favourites.jobs.ActionHandler
import app.history.adapter.HistoryAdapter
import app.viewmodel2.TranslationHistoryViewModel
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setGone
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setVisible
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import x2.ConversationHistoryStore

suspend fun DelayedStart(
    fragment: TranslationHistoryFragment
) {
    delay(400)
    // Only failures while starting the two coroutines reach this catch, because launch returns at
    // once; anything thrown inside them goes through lifecycleScope instead.
    try {
        // Start a coroutine that loads the history list
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val translationHistories = (fragment.translationViewModel.value as TranslationHistoryViewModel).repository.getHistory()

            // Initialize HistoryAdapter with the real data
            fragment.adapter = HistoryAdapter(
                (fragment.sharedViewModel.value as ConversationHistoryStore).getLanguages(),
                ActionHandler(fragment, 3), 0
            ).apply { items = ArrayList(translationHistories) }

            // With no binding, the adapter is built but never attached.
            fragment.binding?.let { binding ->
                binding.recyclerView.adapter = fragment.adapter
                binding.recyclerView.layoutManager = LinearLayoutManager(fragment.requireContext())
                // The loading indicator goes once the list is loaded; an empty history shows the
                // empty-state group instead.
                binding.progressBar.setGone()
                if (translationHistories.isEmpty()) binding.group.setVisible()
            }
        }

        // Launch a separate coroutine to listen to history changes
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each later change of the table (delete one, delete all) refills the list and its
                // empty state; the state flow's first value is the list loaded above.
                (fragment.translationViewModel.value as TranslationHistoryViewModel).translations.drop(1).collect { list ->
                    fragment.adapter?.let { it.items = ArrayList(list as List<*>); it.notifyDataSetChanged() }
                    fragment.binding?.group?.let { if ((list as List<*>).isEmpty()) it.setVisible() else it.setGone() }
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
