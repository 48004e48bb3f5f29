package app.language.repo

import com.example.all_languages_translator_ga_new.domain.models.LanguagesModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The cached language list, or a load of it through LoadLanguagesAction on the IO dispatcher. */
@Suppress("UNCHECKED_CAST")
suspend fun LanguageRepository.getLanguages(): List<LanguagesModel> =
    (languages as List<LanguagesModel>?)
        ?: withContext(Dispatchers.IO, LoadLanguagesAction(this, null) as suspend CoroutineScope.() -> List<LanguagesModel>)
