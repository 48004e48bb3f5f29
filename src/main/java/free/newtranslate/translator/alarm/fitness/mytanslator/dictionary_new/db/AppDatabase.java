package free.newtranslate.translator.alarm.fitness.mytanslator.dictionary_new.db;

import androidx.room.RoomDatabase;

/**
 * Adds nothing of its own; all behaviour comes from RoomDatabase.
 */
public abstract class AppDatabase extends RoomDatabase {
}
