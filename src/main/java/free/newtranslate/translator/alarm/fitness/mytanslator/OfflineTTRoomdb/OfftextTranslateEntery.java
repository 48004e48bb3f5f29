/*
 * Declares the Room database that stores offline text translations and hands out one shared
 * instance through getInstance, built on its first call under the database name
 * "Offinetexttranlationinfo". OfftextTranslateEntery_Impl supplies the DAO, the open helper and
 * the invalidation tracker.
 */
package free.newtranslate.translator.alarm.fitness.mytanslator.OfflineTTRoomdb;

import android.content.Context;

import dao.TextTranslateDao;

import androidx.room.RoomDatabase;
import androidx.room.Room;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public abstract class OfftextTranslateEntery extends RoomDatabase {
    public static OfftextTranslateEntery instance;

    public abstract TextTranslateDao getTextDao();

    /**
     * Builds only while instance is null. Destructive fallback on both upgrade and downgrade means
     * a schema version change drops the stored rows instead of failing, and queries are allowed on
     * the main thread.
     */
    public static OfftextTranslateEntery getInstance(Context context) {
        if (instance == null) {
            RoomDatabase.Builder<OfftextTranslateEntery> builder = Room.databaseBuilder(context, OfftextTranslateEntery.class, "Offinetexttranlationinfo");
            builder.fallbackToDestructiveMigration();
            builder.fallbackToDestructiveMigrationOnDowngrade();
            builder.allowMainThreadQueries();
            instance = (OfftextTranslateEntery) builder.build();
        }
        return instance;
    }

    /**
     * Returns null here; OfftextTranslateEntery_Impl overrides both this and createOpenHelper.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        return null;
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return null;
    }
}
