/*
 * Loads a plain-text document as a single page. The stream is read on Dispatchers.IO and pageItems
 * is reset to one trimmed item, which is the empty-page message when the text is blank. The
 * recycler view and label are then refreshed and a success event is logged.
 */
package app.readfiles.tasks

import analytics.Analytics
import android.net.Uri
import com.example.all_languages_translator_ga_new.R
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setGone
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setVisible
import com.example.all_languages_translator_ga_new.presentation.views.fragments.read_files.DocToTextFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object PlainTextLoader {
    suspend fun run(
        fragment: DocToTextFragment
    ) {
        val context = fragment.requireContext()
        val uri = Uri.parse(fragment.documentUri)
        val documentText = withContext(Dispatchers.IO) {
            ReadStreamTextCoroutine.run(context, uri)
        }

        // 1. Add the ENTIRE text as a single item (Static List)
        fragment.totalPages = 1
        fragment.currentPosition = 0
        fragment.pageItems.clear()

        // 2. Update UI
        fragment.updatePageLabel(fragment.currentPosition)
        // Blank text, such as a file of only spaces and newlines, shows the empty-page message,
        // and the success event below is still logged.
        fragment.pageItems.add(if (documentText.trim().isEmpty()) {
            fragment.getString(R.string.empty_page)
        } else {
            // Add the entire string.
            documentText
        }.trim())

        fragment.pageCache.c()
        fragment.binding?.recyclerView?.b0(fragment.currentPosition)
        fragment.binding?.progressBar?.setGone()
        fragment.binding?.contentView?.setVisible()

        Analytics.logEvent("document_viewer_text_extraction_successful", "", "")
    }
}
