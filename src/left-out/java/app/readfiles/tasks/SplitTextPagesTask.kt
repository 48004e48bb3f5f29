/*
 * Reads a document's text on Dispatchers.IO and cuts it into pages of about 12000 characters, each
 * ending at a space where one follows. Blank pages are dropped, so totalPages counts only the
 * pages kept, and empty text gives 0. The first page is then shown.
 */
package app.readfiles.tasks

import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setGone
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setVisible
import com.example.all_languages_translator_ga_new.presentation.views.fragments.read_files.DocToTextFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object SplitTextPagesTask {
    suspend fun run(
        fragment: DocToTextFragment
    ) {
        fragment.pageItems.clear()

        // 1. Extract text
        val context = fragment.requireContext()
        // documentUri must be set, or this throws before any text is read, after pageItems has
        // already been cleared.
        val documentUri = fragment.documentUri!!
        val extractedText = withContext(Dispatchers.IO) {
            ExtractTextCoroutine.run(context, documentUri)
        }

        // 2. Simple character-based paging
        // We split by length but try not to break words.
        val pageLimit = 12000
        var i = 0
        while (i < extractedText.length) {
            var endIndex = i + pageLimit
            if (endIndex > extractedText.length) {
                endIndex = extractedText.length
            }
            // With a 30000-character text and no space at 12000, the end moves to the next space,
            // say 12005, giving a page from 0 up to 12005.
            if (endIndex < extractedText.length && extractedText[endIndex] != ' ') {
                // Move to the next space so we don't split in the middle of a word
                val spaceIndex = extractedText.indexOf(' ', endIndex)
                if (spaceIndex != -1) {
                    endIndex = spaceIndex
                }
            }

            val pageContent = extractedText.substring(i, endIndex)
            if (pageContent.trim().isNotEmpty()) {
                fragment.pageItems.add(pageContent.trim())
            }
            // Starting one past endIndex skips the space the page ended on, so in the example the
            // next page begins at 12006.
            i = endIndex + 1
        }

        // 3. Update UI
        fragment.totalPages = fragment.pageItems.size
        fragment.currentPosition = 0
        fragment.pageCache.c()

        fragment.binding?.recyclerView?.b0(fragment.currentPosition)
        fragment.updatePageLabel(fragment.currentPosition)
        fragment.binding?.progressBar?.setGone()
        fragment.binding?.contentView?.setVisible()
    }
}
