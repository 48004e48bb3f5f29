package app.language.repo

import androidx.lifecycle.map
import app.history.db.DictionaryWordDao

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
}
