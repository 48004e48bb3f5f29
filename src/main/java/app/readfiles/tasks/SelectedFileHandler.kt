package app.readfiles.tasks

import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import analytics.Analytics
import com.example.all_languages_translator_ga_new.R
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.showToast
import documents.DocumentReader
import prefs.PreferencesHolder
import x2.ConversationHistoryStore
import com.example.all_languages_translator_ga_new.presentation.views.fragments.read_files.ReadFilesFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SelectedFileHandler {
    suspend fun run(
        uri: Uri,
        fragment: ReadFilesFragment,
    ) {
        try {
            // A null cursor means nothing happens; use closes the cursor even on failure.
            fragment.requireContext().contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                try {
                    // With no SIZE column or no rows, the reads below throw, and the inner catch
                    // ends loading and tells the user.
                    val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                    cursor.moveToFirst()

                    val fileSize = cursor.getLong(sizeIndex)

                    // 50MB in bytes
                    val maxSizeInBytes = 50 * 1024 * 1024
                    // The limit is 50 * 1024 * 1024 = 52,428,800 bytes; a file of exactly that
                    // size is accepted.
                    if (fileSize > maxSizeInBytes) {
                        withContext(Dispatchers.Main) {
                            LargeFileNotifier.run(fragment)
                        }
                    } else {
                        // The persistable read grant is taken only for accepted files, so the URI
                        // stays readable across restarts.
                        fragment.requireContext().contentResolver.takePersistableUriPermission(
                            uri, Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )

                        // Saving touches the UI, so it switches to the main dispatcher.
                        withContext(Dispatchers.Main) {
                            SelectedFileSaver.run(uri, fragment)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        fragment.setLoadingState(false)
                        showToast(fragment.requireContext(), 0, e.localizedMessage ?: e.toString())
                    }
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * An accepted document: it goes to the viewer through the host Intent ("data": the reader,
 * "fileType": PDF/DOC/TXT as chosen on the picker screen) and through the activity-wide store,
 * then the viewer opens.
 */
internal object SelectedFileSaver {
    fun run(uri: Uri, fragment: ReadFilesFragment) {
        val type = when (fragment.fileType) {
            "PDF" -> DocumentReader.PDF
            "TXT" -> DocumentReader.TXT
            else -> DocumentReader.DOC
        }
        fragment.requireActivity().intent.putExtra("data", DocumentReader(uri.toString(), type))
        fragment.requireActivity().intent.putExtra("fileType", fragment.fileType)
        val store = fragment.viewModel.value as ConversationHistoryStore
        store.uiState.value = store.uiState.value.copy(documentPath = uri.toString(), documentType = fragment.fileType)
        fragment.setLoadingState(false)
        Analytics.logEvent("document_picker_file_selected", "", "")
        PreferencesHolder.navigateSafely(fragment, R.id.docToTextFragment)
    }
}

/** A document over the 50 MB limit: loading ends and the user is told to pick a smaller one. */
internal object LargeFileNotifier {
    fun run(fragment: ReadFilesFragment) {
        fragment.setLoadingState(false)
        showToast(fragment.requireContext(), 0, fragment.getString(R.string.file_too_large))
    }
}
