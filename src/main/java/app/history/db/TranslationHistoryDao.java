/*
 * Room data access for translation_history: insert, delete by id, delete all, and two readers that
 * share readAll. One reader returns the list once, and the other returns a Flow re-run on every
 * change to the table. Writes run read-write inside a transaction through
 * DBUtil.performSuspending, and reads run read-only outside one. Inserts go through the shared
 * HistoryInsertAdapter and the id delete through the shared ConversationDaoQuery, each picked by a
 * kind number.
 */
package app.history.db;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.example.all_languages_translator_ga_new.data.source.local.entities.TranslationHistory;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

public final class TranslationHistoryDao implements TranslationHistoryQueries {
    public final RoomDatabase __db;
    public final HistoryInsertAdapter insertAdapter;

    public TranslationHistoryDao(RoomDatabase roomDatabase) {
        Intrinsics.checkNotNullParameter(roomDatabase, "__db");
        this.__db = roomDatabase;
        // Kind 1 falls to the adapter's default branch, the translation_history statement with
        // INSERT OR IGNORE.
        this.insertAdapter = new HistoryInsertAdapter(1);
    }

    public final Object insertTranslation(TranslationHistory history, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.__db, false, true, _connection -> {
            // Because of OR IGNORE, inserting an entity that conflicts with a stored row leaves
            // the stored row unchanged and raises no error.
            this.insertAdapter.insert(_connection, history);
            return Unit.INSTANCE;
        }, continuation);
    }

    // The default kind of ConversationDaoQuery deletes from translation_history by id.
    public final Object deleteTranslation(int id, Continuation<? super Unit> continuation) {
        // Kind 3 has no case of its own; a missing id deletes nothing and still completes with
        // Unit.
        return DBUtil.performSuspending(this.__db, false, true, new ConversationDaoQuery(id, 3), continuation);
    }

    // Emits the whole history, newest first, and again whenever translation_history changes.
    public final Flow<List<TranslationHistory>> getAllHistoryFlow() {
        // The false flag runs readAll outside a transaction; the table name array is what the
        // invalidation tracker watches to re-run it.
        return FlowUtil.createFlow(this.__db, false, new String[]{"translation_history"}, TranslationHistoryDao::readAll);
    }

    @Override
    public final Object getAllHistory(Continuation<? super List<TranslationHistory>> continuation) {
        return DBUtil.performSuspending(this.__db, true, false, TranslationHistoryDao::readAll, continuation);
    }

    private static List<TranslationHistory> readAll(SQLiteConnection _connection) {
        // ORDER BY id DESC puts the highest id first, so the newest insert leads the list.
        SQLiteStatement statement = _connection.prepare("SELECT * FROM translation_history ORDER BY id DESC");
        try {
            // Every column index is resolved by name before the first step; getColumnIndexOrThrow
            // throws when a column is missing, so a schema mismatch fails before any row is built.
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int detectedTextIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "detectedText");
            int translatedTextIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "translatedText");
            int flagOneIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "flagOne");
            int flagTwoIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "flagTwo");
            int codeOneIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "codeOne");
            int codeTwoIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "codeTwo");
            int timeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time");
            int swappedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "swapped");
            int playingStIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "playingSt");
            List<TranslationHistory> list = new ArrayList<>();
            while (statement.step()) {
                // The id and both flags are narrowed from long to int, and swapped is rebuilt from
                // the stored 1 or 0, with any nonzero value giving true.
                TranslationHistory history = new TranslationHistory((int) statement.getLong(idIndex), statement.getText(detectedTextIndex),
                        statement.getText(translatedTextIndex), (int) statement.getLong(flagOneIndex), (int) statement.getLong(flagTwoIndex),
                        statement.getText(codeOneIndex), statement.getText(codeTwoIndex), statement.getText(timeIndex),
                        (int) statement.getLong(swappedIndex) != 0);
                // playingSt is not a constructor argument, so it is set afterwards.
                history.setPlayingSt(statement.getText(playingStIndex));
                list.add(history);
            }
            return list;
        } finally {
            // Closing in finally releases the statement even if a read throws mid-loop.
            statement.close();
        }
    }

    // Empties translation_history (the history screen's delete-all for translations).
    public final Object deleteAllHistory(Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.__db, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("DELETE FROM translation_history");
            try {
                // A single step executes the unconditional delete, and the history Flow then sees
                // the table change and re-emits.
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        }, continuation);
    }
}
