package free.newtranslate.translator.alarm.fitness.mytanslator.dictionary_new.db;

import storage.BaseDatabase;

/**
 * Adds nothing of its own; all behaviour comes from BaseDatabase.
 */
public abstract class AppDatabase extends BaseDatabase {
}
