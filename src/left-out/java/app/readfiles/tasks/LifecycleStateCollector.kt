/*
 * Runs FragmentStateCollector inside repeatOnLifecycle on the fragment's view lifecycle owner;
 * DocumentViewerOpener launches it in that owner's lifecycle scope.
 */
package app.readfiles.tasks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.example.all_languages_translator_ga_new.presentation.views.fragments.read_files.DocToTextFragment

internal object LifecycleStateCollector {
    suspend fun run(
        fragment: DocToTextFragment,
    ) {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.DESTROYED) {
            FragmentStateCollector.run(fragment)
        }
    }
}
