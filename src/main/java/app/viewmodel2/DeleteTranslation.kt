package app.viewmodel2

import kotlin.coroutines.Continuation

/** Deletes one stored translation by its id (the translation history list's delete icon). */
class DeleteTranslation(private val viewModel: TranslationHistoryViewModel, private val id: Int, completion: Continuation<*>?) {
    suspend operator fun invoke() {
        viewModel.repository.database.deleteTranslation(id)
    }
}
