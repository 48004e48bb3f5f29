package app.viewmodel2

import kotlin.coroutines.Continuation

/** Deletes every stored translation (the history screen's delete-all for the translations tab). */
class DeleteTranslationsJob(private val viewModel: TranslationHistoryViewModel, completion: Continuation<*>?) {
    suspend operator fun invoke() {
        viewModel.repository.database.deleteAllHistory()
    }
}
