/*
 * Concrete database class that Room instantiates for OfftextTranslateEntery. createOpenHelper
 * connects it to SQLite, createInvalidationTracker watches the texttranlationinfo and savetextinfo
 * tables, and clearAllTables empties those same two tables. getTextDao creates one
 * TextTranslateDao on first use and wires it to this database, an insertion adapter and three
 * shared statements. Every later call returns that same object.
 */
package free.newtranslate.translator.alarm.fitness.mytanslator.OfflineTTRoomdb;

import android.content.Context;

import adapters.InsertionAdapter;

import androidx.room.RoomOpenHelper;

import dao.TextTranslateDao;

import delegates.OpenHelperDelegate;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import statements.SharedStatement;

public final class OfftextTranslateEntery_Impl extends OfftextTranslateEntery {
    /**
     * Volatile so that the unlocked null check in getTextDao sees the DAO only after all its
     * fields were set inside the synchronized block.
     */
    public volatile TextTranslateDao _textDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper callback = new RoomOpenHelper(config, new OpenHelperDelegate(this, 1, 1), "f4acff35657e266acf5a802ea12f3162", "37c1ff5e19995848137a1841a3d2d789");
        Context context = config.context;
        // Fails with IllegalArgumentException before any helper configuration is built when the
        // configuration carries no context.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(config.name).callback(callback)
        .noBackupDirectory(false).build();
        // The helper comes from the factory carried in the configuration, with the RoomOpenHelper
        // above as its callback.
        return config.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        Map emptyMap = Collections.emptyMap();
        // Only the two named tables are tracked, with no shadow tables and no views.
        return new InvalidationTracker(this, new HashMap(), emptyMap, new String[]{"texttranlationinfo", "savetextinfo"});
    }

    @Override
    public final TextTranslateDao getTextDao() {
        TextTranslateDao dao;
        if (this._textDao != null) {
            return this._textDao;
        }
        synchronized (this) {
            // Second check under the lock, because two threads that both passed the first check
            // would otherwise each create a DAO.
            if (this._textDao == null) {
                TextTranslateDao newDao = new TextTranslateDao();
                newDao.database = this;
                newDao.insertionAdapter = new InsertionAdapter(newDao, this, 7);
                newDao.deleteStatement = new SharedStatement(this);
                newDao.deleteAllStatement = new SharedStatement(this, 1);
                newDao.updateStatement = new SharedStatement(this, 2);
                // Assigned last, after every statement is wired, so the fast path never returns a
                // partly built DAO.
                this._textDao = newDao;
            }
            dao = this._textDao;
        }
        return dao;
    }

    @Override
    public void clearAllTables() {
        super.performClear(false, "texttranlationinfo", "savetextinfo");
    }
}
