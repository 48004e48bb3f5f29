package app.history.db;

import androidx.room.RoomDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class DictionaryWordDao {
    public final RoomDatabase __db;
    public final HistoryInsertAdapter insertAdapter;

    public DictionaryWordDao(RoomDatabase roomDatabase) {
        Intrinsics.checkNotNullParameter(roomDatabase, "__db");
        this.__db = roomDatabase;
        // Kind 0 selects the dictionaryWordTable insert, which replaces conflicting rows.
        this.insertAdapter = new HistoryInsertAdapter(0);
    }
}
