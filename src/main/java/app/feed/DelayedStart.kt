package app.feed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.history.adapter.HistoryAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun DelayedStart(
    fragment: TranslationHistoryFragment
) {
    delay(400)
    // Only failures while starting the two coroutines reach this catch, because launch returns at
    // once; anything thrown inside them goes through lifecycleScope instead.
    try {
        // Start a coroutine that loads the history list and then follows selection mode
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val translationHistories = fragment.sharedViewModel.value.getHistories()

            // Initialize HistoryAdapter with the real data
            fragment.adapter = HistoryAdapter(
                translationHistories,
                fragment::onHistoryItemClick
            )

            // With no binding, the adapter is built but never attached.
            fragment.binding?.let { binding ->
                binding.recyclerView.adapter = fragment.adapter
                binding.recyclerView.layoutManager = LinearLayoutManager(fragment.requireContext())
            }

            // Handle selection mode while the view is started
            var isSelectionMode = false
            // The adapter is assigned above, so each selection value reaches it. Collection
            // restarts on every STARTED and cancels on STOPPED, and this call suspends until the
            // view is destroyed.
            fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                fragment.sharedViewModel.value.selectionMode.collect { enabled ->
                    isSelectionMode = enabled
                    fragment.adapter?.setSelectionMode(isSelectionMode)
                }
            }
        }

        // Launch a separate coroutine to listen to history changes
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                fragment.sharedViewModel.value.historyRepository.historyFlow.collect { }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
