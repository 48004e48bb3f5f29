package app.readfiles.tasks

import analytics.Analytics
import com.example.all_languages_translator_ga_new.presentation.views.fragments.read_files.ReadFilesFragment
import kotlinx.coroutines.delay

object DocumentPickerOpener {
    suspend fun run(
        fragment: ReadFilesFragment
    ) {
        // The picker buttons are wired 400 ms after the call. A failure is printed and dropped, so
        // the buttons stay unwired.
        delay(400)
        try {
            Analytics.logEvent("document_picker_open", "", "")
            ReadFilesFragment.setClickListeners(fragment)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
