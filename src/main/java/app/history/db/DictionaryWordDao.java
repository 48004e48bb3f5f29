/*
 * Room data access for dictionaryWordTable. Writes and the id delete run through
 * DBUtil.performSuspending in a read-write transaction, and reads run read-only without one.
 * readAll and findWord prepare their own statements and share read to map rows to DictionaryWord.
 * readAll also backs the LiveData, which re-queries when the table changes.
 */
package app.history.db;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.example.all_languages_translator_ga_new.data.source.local.entities.DictionaryWord;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class DictionaryWordDao implements DictionaryWordQueries {
    public final RoomDatabase __db;
    public final HistoryInsertAdapter insertAdapter;

    public DictionaryWordDao(RoomDatabase roomDatabase) {
        Intrinsics.checkNotNullParameter(roomDatabase, "__db");
        this.__db = roomDatabase;
        // Kind 0 selects the dictionaryWordTable statement, which uses INSERT OR REPLACE.
        this.insertAdapter = new HistoryInsertAdapter(0);
    }

    public final Object insertWord(DictionaryWord word, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.__db, false, true, _connection -> {
            // Because of OR REPLACE, a row that conflicts with a stored one replaces it, and an id
            // of 0 is bound as NULL.
            this.insertAdapter.insert(_connection, word);
            return Unit.INSTANCE;
        }, continuation);
    }

    // Kind 2 of ConversationDaoQuery deletes from dictionaryWordTable by id.
    public final Object deleteWord(int id, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.__db, false, true, new ConversationDaoQuery(id, 2), continuation);
    }

    // Observed list, newest first; it is queried again whenever dictionaryWordTable changes.
    public final LiveData<List<DictionaryWord>> getAllDictionaryLiveData() {
        // The false flag keeps the query outside a transaction; the table array tells the
        // invalidation tracker which changes should re-run readAll.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"dictionaryWordTable"}, false, DictionaryWordDao::readAll);
    }

    @Override
    public final Object getAllDictionaryList(Continuation<? super List<DictionaryWord>> continuation) {
        return DBUtil.performSuspending(this.__db, true, false, DictionaryWordDao::readAll, continuation);
    }

    // The first saved entry for the word, or null when it is not saved.
    @Override
    public final Object findWord(String word, Continuation<? super DictionaryWord> continuation) {
        return DBUtil.performSuspending(this.__db, true, false, _connection -> {
            // LIMIT 1 caps the result at one row, so read returns an empty or single-element list;
            // with no ORDER BY, which of several matching rows comes back is not fixed.
            SQLiteStatement statement = _connection.prepare("SELECT * FROM dictionaryWordTable WHERE word = ? LIMIT 1");
            try {
                statement.bindText(1, word);
                List<DictionaryWord> words = read(statement);
                return words.isEmpty() ? null : words.get(0);
            } finally {
                statement.close();
            }
        }, continuation);
    }

    private static List<DictionaryWord> readAll(SQLiteConnection _connection) {
        SQLiteStatement statement = _connection.prepare("SELECT * FROM dictionaryWordTable ORDER BY id DESC");
        try {
            // read leaves the statement open; this finally closes it after mapping, even when
            // mapping throws.
            return read(statement);
        } finally {
            statement.close();
        }
    }

    /**
     * Maps every remaining row of a prepared statement. The caller owns the statement, binds any
     * parameters first and closes it afterwards. Columns are found by name, so a missing one
     * throws before any row is read.
     */
    private static List<DictionaryWord> read(SQLiteStatement statement) {
        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
        int wordIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "word");
        int dateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dateTime");
        List<DictionaryWord> list = new ArrayList<>();
        while (statement.step()) {
            list.add(new DictionaryWord((int) statement.getLong(idIndex), statement.getText(wordIndex), statement.getText(dateTimeIndex)));
        }
        return list;
    }
}
