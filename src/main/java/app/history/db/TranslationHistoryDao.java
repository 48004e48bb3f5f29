package app.history.db;

import androidx.room.RoomDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class TranslationHistoryDao {
    public final RoomDatabase __db;
    public final HistoryInsertAdapter insertAdapter;

    public TranslationHistoryDao(RoomDatabase roomDatabase) {
        Intrinsics.checkNotNullParameter(roomDatabase, "__db");
        this.__db = roomDatabase;
        // Kind 1 selects the translation_history insert, which ignores conflicting rows.
        this.insertAdapter = new HistoryInsertAdapter(1);
    }
}
