/*
 * Refreshes the history screen's header icons for the translations tab. It reads the view model on
 * the main thread, loads the stored history in the caller's context, then switches back to main to
 * show or hide the icons.
 */
package app.feed

import app.viewmodel2.TranslationHistoryViewModel
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setGone
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setVisible
import com.example.all_languages_translator_ga_new.presentation.views.fragments.record_history.RecordHostFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Translations tab (state 0): the delete-all icon for translations shows only when the history
 * holds any; the conversations icon is hidden.
 */
class RecordHostLoadTask(private val fragment: RecordHostFragment, completion: Continuation<*>?) {
    suspend operator fun invoke() {
        try {
            val viewModel = withContext(Dispatchers.Main) { fragment.viewModel.value as TranslationHistoryViewModel }
            val histories = viewModel.repository.getHistory()
            withContext(Dispatchers.Main) {
                // binding is null once the view is gone, and then nothing changes. For example, an
                // empty history hides both icons, while one stored row shows the second icon.
                fragment.binding?.let { binding ->
                    binding.firstIcon.setGone()
                    if (histories.isEmpty()) binding.secondIcon.setGone() else binding.secondIcon.setVisible()
                }
            }
        } catch (e: Exception) {
            // Any failure is printed and swallowed, leaving the icons as they were.
            e.printStackTrace()
        }
    }
}
