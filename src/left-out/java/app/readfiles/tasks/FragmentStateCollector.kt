/*
 * Feeds the view model state to a DocumentStateCollector for the fragment; with collectLatest, a
 * newer value cancels the handling of the one before it.
 */
package app.readfiles.tasks

import com.example.all_languages_translator_ga_new.presentation.views.fragments.read_files.DocToTextFragment
import kotlinx.coroutines.flow.collectLatest

internal object FragmentStateCollector {
    suspend fun run(
        fragment: DocToTextFragment,
    ) {
        fragment.viewModel.state.collectLatest(DocumentStateCollector(fragment))
    }
}
