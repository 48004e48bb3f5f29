package app.readfiles.tasks

import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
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
                    // drops the file silently.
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
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
