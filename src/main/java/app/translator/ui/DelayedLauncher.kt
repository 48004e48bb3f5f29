/*
 * Waits 400 ms, then launches a collector on the sheet's view lifecycle scope. While the view is
 * started, it passes each view-model event to handleEvent. invoke returns right after the launch,
 * and the collector ends with the view.
 */
package app.translator.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DelayedLauncher(private val sheet: ResultBottomSheet) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(400)

        sheet.viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle refuses DESTROYED; the events are collected while the view is started.
            sheet.viewLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                sheet.viewModel.value.eventSource.events.collect { event ->
                    sheet.handleEvent(event)
                }
            }
        }
    }
}
