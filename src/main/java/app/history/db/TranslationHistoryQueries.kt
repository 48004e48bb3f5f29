package app.history.db

import com.example.all_languages_translator_ga_new.data.source.local.entities.TranslationHistory

/**
 * The suspending queries of TranslationHistoryDao, declared here so Kotlin callers can suspend on
 * them; TranslationHistoryDao implements each one.
 */
interface TranslationHistoryQueries {
    suspend fun getAllHistory(): List<TranslationHistory>
}
