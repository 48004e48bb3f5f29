/*
 * Opens the PDF behind documentUri and shows its first page. A null reader leads to a toast, a
 * hidden progress bar and navigateBack. Otherwise totalPages is read from the page tree root,
 * which is first wrapped when its t3 entry equals w2. pageItems is then reset to one item at
 * position 0: the no-internet message when offline, else the first page's text. NextPageLoader
 * reads the stored documentReader and appends further pages to the same list.
 */
package app.readfiles.tasks

import android.net.Uri
import com.example.all_languages_translator_ga_new.R
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setGone
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setVisible
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.showToast
import com.example.all_languages_translator_ga_new.presentation.views.fragments.read_files.DocToTextFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.NetworkStatus

internal object PdfPagesLoader {
    suspend fun run(
        fragment: DocToTextFragment
    ) {
        val context = fragment.requireContext()
        val uri = Uri.parse(fragment.documentUri)
        // Opening runs on Dispatchers.IO. The result is stored on the fragment before the null
        // check, so a failed open leaves documentReader null.
        fragment.documentReader = withContext(Dispatchers.IO) {
            PdfDocumentOpener.open(
                context = context,
                uri = uri
            )
        }
        val documentReader = fragment.documentReader
        if (documentReader == null) {
            // The toast and progress-bar calls are guarded, so a failure there still reaches
            // navigateBack and the load stops.
            try {
                fragment.requireContext().showToast(0, fragment.getString(R.string.unable_to_open_document))
                fragment.binding?.progressBar?.setGone()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            fragment.navigateBack()
            return
        }

        // Page tree root taken from the document catalog
        var pageTree = (documentReader.b().q as D5.d_2).Y(D5.j_2.x2) as D5.d_2?

        require(pageTree != null) { "page tree root cannot be null" }

        val pagesItem = pageTree.X(D5.j_2.t3)

        // Wrap the root in a new tree that holds it as its only kid
        if (D5.j_2.w2 == pagesItem) {
            val pdfArray = D5.a()
            pdfArray.b(pageTree)
            pageTree = D5.d_2()
            pageTree.l0(D5.j_2.I1, pdfArray)
            pageTree.k0(D5.j_2.o0, 1)
        }

        fragment.totalPages = pageTree.d0(D5.j_2.o0, null, 0)
        fragment.updatePageLabel(fragment.currentPosition)
        fragment.currentPosition = 0
        fragment.pageItems.clear()

        // When offline, the list holds only the no-internet message and nothing is read from the
        // document.
        if (!NetworkStatus.isOnline()) {
            val noInternetMessage = fragment.getString(R.string.no_internet_connection)
            fragment.pageItems.add(noInternetMessage.trim())
            fragment.pageCache.c()

            fragment.binding?.recyclerView?.b0(fragment.currentPosition)
            fragment.binding?.progressBar?.setGone()
            fragment.binding?.contentView?.setVisible()

            return@run
        }

        // Get first page
        val text = fragment.extractText(
            fragment.requireContext(),
            fragment.currentPosition + 1,
            documentReader
        ).takeIf { it.trim().isNotEmpty() } ?: run {
            fragment.getString(R.string.empty_page)
        }

        fragment.pageItems.add(text.trim())
        fragment.pageCache.c()

        fragment.binding?.recyclerView?.b0(fragment.currentPosition)

        fragment.binding?.progressBar?.setGone()
        fragment.binding?.contentView?.setVisible()
    }
}
