/*
 * Loads the DAO's history rows and maps each one through b_2.y.
 */
package app.language.repo

import app.history.db.TranslationHistoryDao

class TranslationHistoryRepository (val database: TranslationHistoryDao) {

    suspend fun getHistory() = database.getAllHistory().map { history ->
        com.google.android.play.core.appupdate.b_2.y(history)
    }

}
