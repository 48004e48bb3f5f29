package free.newtranslate.translator.alarm.fitness.mytanslator.OfflineTTRoomdb;

import android.content.Context;

import dao.TextTranslateDao;

import room.BaseDatabase;
import room.DatabaseBuilder;
import room.DatabaseConfig;
import room.TableChangeTracker;

import sqlite.DatabaseOpenHelper;

/**
 * Database holding the offline text translation tables, reached through one shared instance.
 */
public abstract class OfftextTranslateEntery extends BaseDatabase {
    public static OfftextTranslateEntery instance;

    public abstract TextTranslateDao getTextDao();

    /**
     * Builds the database on the first call only; later calls return that instance and ignore the
     * context passed in.
     */
    public static OfftextTranslateEntery getInstance(Context context) {
        if (instance == null) {
            DatabaseBuilder builder = new DatabaseBuilder(context, OfftextTranslateEntery.class, "Offinetexttranlationinfo");
            builder.requireMigration = false;
            builder.allowDestructiveDowngrade = true;
            // Allows queries on the main thread, so UI code may call the DAO directly.
            builder.allowMainThreadQueries = true;
            instance = (OfftextTranslateEntery) builder.build();
        }
        return instance;
    }

    @Override
    public TableChangeTracker createInvalidationTracker() {
        return null;
    }

    @Override
    public DatabaseOpenHelper createOpenHelper(DatabaseConfig config) {
        return null;
    }
}
