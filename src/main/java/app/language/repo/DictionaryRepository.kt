package app.language.repo

import androidx.lifecycle.map
import app.history.db.DictionaryWordDao
import com.example.all_languages_translator_ga_new.data.source.local.entities.DictionaryWord
import com.example.all_languages_translator_ga_new.domain.models.DictionaryModel

class DictionaryRepository(private val database: DictionaryWordDao) {

    init {
        // Observable word list; its query only runs while it has active observers.
        database.getAllDictionaryLiveData().map { words -> words.map { com.bumptech.glide.c_2.M(it) } }
    }

    suspend fun getAllWords() = database.getAllDictionaryList().map { word ->
        com.bumptech.glide.c_2.M(word)
    }

    /**
     * Returns null when the DAO has no entry for the word; only a found entry is mapped.
     */
    suspend fun findWord(word: String) = database.findWord(word)?.let { entry ->
        com.bumptech.glide.c_2.M(entry)
    }

    /** Saves a favourite word; the insert replaces an entry with the same id. */
    suspend fun saveWord(model: DictionaryModel) =
        database.insertWord(DictionaryWord(model.id, model.word, model.dateTime))

    /** Removes the saved entry of the word, if there is one. */
    suspend fun deleteWord(word: String) {
        database.findWord(word)?.let { entry -> database.deleteWord(entry.id) }
    }
}
