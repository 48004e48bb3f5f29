/*
 * Reads and writes saved translations through Room. insert and clearAll run inside a transaction,
 * while getAll maps every row, highest id first, into TextTranslateInfo objects. The fields must
 * be set before any method is called.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO of the offline database; the database fills its fields when it builds it.
 */
public final class TextTranslateDao implements HistoryDao {
    public RoomDatabase database;
    public EntityInsertionAdapter<TextTranslateInfo> insertionAdapter;
    public SharedSQLiteStatement deleteStatement;
    public SharedSQLiteStatement deleteAllStatement;
    public SharedSQLiteStatement updateStatement;

    @Override
    public void insert(TextTranslateInfo item) {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the insert back.
        database.beginTransaction();
        try {
            insertionAdapter.insert(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<TextTranslateInfo> getAll() {
        ArrayList<TextTranslateInfo> result = new ArrayList<>();
        // Columns are read by position, so the table must keep the order id, source text,
        // translated text, source language, target language. An empty table gives an empty list,
        // and the cursor is closed even if mapping throws.
        try (Cursor cursor = database.query("SELECT * FROM texttranlationinfo ORDER BY id DESC", null)) {
            while (cursor.moveToNext()) {
                TextTranslateInfo item = new TextTranslateInfo(cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4));
                // id is not a constructor argument, so it is set from column 0 afterwards.
                item.id = cursor.getInt(0);
                result.add(item);
            }
        }
        return result;
    }

    @Override
    public void clearAll() {
        // The acquired statement is released in the outer finally, even when the transaction
        // fails, so the shared statement can be reused.
        SupportSQLiteStatement statement = deleteAllStatement.acquire();
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteAllStatement.release(statement);
        }
    }
}
