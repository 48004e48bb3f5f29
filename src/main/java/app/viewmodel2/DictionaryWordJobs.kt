package app.viewmodel2

import com.example.all_languages_translator_ga_new.domain.models.DictionaryModel

// Suspend bodies of the dictionary view models' calls, launched from their Java classes.

/** Looks the word up and posts the result (Success with the definitions, or Failure). */
suspend fun SearchWordJob(viewModel: SettingsViewModel, word: String) {
    viewModel.mutableState.postValue(viewModel.repository.lookupWord(word))
}

suspend fun SaveWordJob(viewModel: DetailViewModel, model: DictionaryModel) {
    viewModel.repository.saveWord(model)
}

suspend fun DeleteWordJob(viewModel: DetailViewModel, word: String) {
    viewModel.repository.deleteWord(word)
}

suspend fun LoadWordsJob(viewModel: DetailViewModel): List<DictionaryModel> =
    viewModel.repository.getAllWords()

suspend fun ClearWordsJob(viewModel: DetailViewModel) {
    viewModel.repository.getAllWords().forEach { viewModel.repository.deleteWord(it.word) }
}
