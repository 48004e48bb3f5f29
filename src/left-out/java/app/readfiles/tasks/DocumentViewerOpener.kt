/*
 * Sets up the document viewer 400 ms after the call: it logs an open event, starts state
 * collection in the fragment's view lifecycle scope, fills the content, wires clicks, and gives
 * the recycler view a PageLayoutManager with pageCache as its adapter.
 */
package app.readfiles.tasks

import analytics.Analytics
import androidx.lifecycle.lifecycleScope
import com.example.all_languages_translator_ga_new.presentation.views.fragments.read_files.DocToTextFragment
import com.example.all_languages_translator_ga_new.presentation.views.fragments.read_files.PageLayoutManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal object DocumentViewerOpener {
    suspend fun run(
        fragment: DocToTextFragment
    ) {
        delay(400)
        // An exception from any step is printed and dropped, and the steps after it do not run.
        try {
            Analytics.logEvent("document_viewer_open", "", "")

            fragment.viewLifecycleOwner.lifecycleScope.launch {
                LifecycleStateCollector.run(fragment)
            }

            fragment.initContent()

            fragment.bindClickListeners()

            fragment.binding?.let { binding ->
                val layoutManager = PageLayoutManager(fragment.requireContext(), 1)
                binding.recyclerView.apply {
                    this.layoutManager = layoutManager
                    this.adapter = fragment.pageCache
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
