/*
 * Declares the Room database that hands out three DAOs, for dictionary words, translation history
 * and conversations, leaving their construction to a concrete subclass.
 */
package com.example.all_languages_translator_ga_new.data.source.local.db;

import app.history.db.ConversationDao;
import app.history.db.DictionaryWordDao;
import app.history.db.TranslationHistoryDao;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract DictionaryWordDao dictionaryWordDao();

    public abstract TranslationHistoryDao translationHistoryDao();

    public abstract ConversationDao conversationDao();
}
