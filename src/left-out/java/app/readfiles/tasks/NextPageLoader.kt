/*
 * Appends one more page to the viewer: it advances currentPosition, adds that page's text, or a
 * no-internet or empty-page message, to pageItems, then updates the adapter, recycler view and
 * page label and hides the progress bar.
 */
package app.readfiles.tasks

import com.example.all_languages_translator_ga_new.R
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setGone
import com.example.all_languages_translator_ga_new.presentation.views.fragments.read_files.DocToTextFragment
import databinding.FragmentDocToTextBinding
import network.NetworkStatus

internal object NextPageLoader {
    suspend fun run(
        fragment: DocToTextFragment,
        binding: FragmentDocToTextBinding,
    ) {
        // The position advances even when offline, so the no-internet message takes the slot of
        // the page that was due.
        fragment.currentPosition++

        val value = if (!NetworkStatus.isOnline()) {
            fragment.getString(R.string.no_internet_connection)
        } else {
            // extractText gets currentPosition + 1, so after the step from 2 to 3 it is asked for
            // 4. documentReader must already be set, or this throws.
            fragment.extractText(
                fragment.requireContext(),
                fragment.currentPosition + 1,
                fragment.documentReader!!
            ).takeIf { it.trim().isNotEmpty() } ?: run {
                fragment.getString(R.string.empty_page)
            }
        }

        fragment.pageItems.add(value.trim())

        fragment.pageCache.a.d(fragment.currentPosition)
        binding.recyclerView.b0(fragment.currentPosition)
        fragment.updatePageLabel(fragment.currentPosition)
        binding.progressBar.setGone()
    }
}
