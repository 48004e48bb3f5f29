package app.history.db

import com.example.all_languages_translator_ga_new.data.source.local.entities.DictionaryWord

/**
 * The suspending queries of DictionaryWordDao, declared here so Kotlin callers can suspend on
 * them; DictionaryWordDao implements each one.
 */
interface DictionaryWordQueries {
    suspend fun getAllDictionaryList(): List<DictionaryWord>

    suspend fun findWord(word: String): DictionaryWord?

    suspend fun insertWord(word: DictionaryWord)

    suspend fun deleteWord(id: Int)
}
