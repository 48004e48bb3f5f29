/*
 * Room block that writes one ConversationHistory through the DAO's adapters on the connection it
 * receives. Kind 0 inserts through the insert adapter, and any other kind passes the entity to
 * HistoryUpdateAdapter.handle. Both paths return Unit, the value ConversationDao's insert and
 * update resume with.
 */
package app.history.db;

import adapter.HistoryUpdateAdapter;

import androidx.sqlite.SQLiteConnection;

import com.example.all_languages_translator_ga_new.data.source.local.entities.ConversationHistory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationWriter implements Function1 {
    public final int kind;
    public final ConversationDao dao;
    public final ConversationHistory history;

    public ConversationWriter(ConversationDao conversationDao, ConversationHistory conversationHistory, int i) {
        this.kind = i;
        this.dao = conversationDao;
        this.history = conversationHistory;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // This runs inside the transaction DBUtil.performSuspending opens for the block,
                // so the adapter works on that connection.
                this.dao.insertAdapter.insert(connection, this.history);
                return Unit.INSTANCE;
            default: {
                Intrinsics.checkNotNullParameter(connection, "_connection");
                HistoryUpdateAdapter updateAdapter = this.dao.updateAdapter;
                ConversationHistory conversationHistory = this.history;
                updateAdapter.handle(connection, conversationHistory);
                return Unit.INSTANCE;
            }
        }
    }
}
