/*
 * Creates one of three DAO objects over a shared database when invoked as a no-argument Kotlin
 * function, with the choice fixed at construction by daoType.
 */
package app.database;

import com.example.all_languages_translator_ga_new.data.source.local.db.AppDatabase_Impl;

import app.history.db.ConversationDao;
import app.history.db.DictionaryWordDao;
import app.history.db.TranslationHistoryDao;

import kotlin.jvm.functions.Function0;

public final class DaoFactory implements Function0 {
    public final int daoType;
    public final AppDatabase_Impl database;

    public DaoFactory(AppDatabase_Impl appDatabase_Impl, int daoType) {
        this.daoType = daoType;
        this.database = appDatabase_Impl;
    }

    // Builds the DAO selected by daoType.
    @Override
    public final Object invoke() {
        switch (this.daoType) {
            case 0:
                return new DictionaryWordDao(this.database);
            case 1:
                return new TranslationHistoryDao(this.database);
            // Any value other than 0 or 1, such as 2 or -1, falls through to ConversationDao; each
            // call returns a new DAO instance.
            default:
                return new ConversationDao(this.database);
        }
    }
}
