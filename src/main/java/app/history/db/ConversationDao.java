package app.history.db;

import adapter.HistoryUpdateAdapter;

import androidx.room.RoomDatabase;

import kotlin.jvm.internal.Intrinsics;

import v4.ConversationHistoryConverter;

public final class ConversationDao {
    public final ConversationHistoryConverter converter;
    public final RoomDatabase __db;
    public final ConversationHistoryInsertAdapter insertAdapter;
    public final HistoryUpdateAdapter updateAdapter;

    public ConversationDao(RoomDatabase roomDatabase) {
        Intrinsics.checkNotNullParameter(roomDatabase, "__db");
        this.converter = new ConversationHistoryConverter(19);
        this.__db = roomDatabase;
        // Both adapters hold this DAO. The insert adapter reads converter from it when binding, so
        // converter must be set before any insert.
        this.insertAdapter = new ConversationHistoryInsertAdapter(this);
        this.updateAdapter = new HistoryUpdateAdapter(this);
    }
}
