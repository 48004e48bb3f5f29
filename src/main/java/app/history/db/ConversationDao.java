/*
 * Room data access for the conversation_history table. Each public operation wraps its SQL in a
 * block run by DBUtil.performSuspending: writes run read-write inside a transaction, and reads run
 * read-only outside one. Inserts and updates hand the entity to ConversationWriter, which forwards
 * it to one of the adapters built here. Lookup and delete by id go through ConversationDaoQuery,
 * and the full listing is a Flow re-run on table changes.
 */
package app.history.db;

import adapter.HistoryUpdateAdapter;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.example.all_languages_translator_ga_new.data.source.local.entities.ConversationHistory;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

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
        // The insert adapter keeps this DAO and reads its converter through it at bind time.
        this.insertAdapter = new ConversationHistoryInsertAdapter(this);
        this.updateAdapter = new HistoryUpdateAdapter(this);
    }

    public final Object insertConversation(ConversationHistory history, Continuation<? super Unit> continuation) {
        // Kind 0 makes ConversationWriter insert; because the adapter uses INSERT OR IGNORE, a row
        // that breaks a constraint is skipped without error rather than overwritten.
        return DBUtil.performSuspending(this.__db, false, true, new ConversationWriter(this, history, 0), continuation);
    }

    public final Object updateConversation(ConversationHistory history, Continuation<? super Unit> continuation) {
        // Kind 1 routes the entity to HistoryUpdateAdapter.handle, in the same read-write
        // transaction setup as the insert.
        return DBUtil.performSuspending(this.__db, false, true, new ConversationWriter(this, history, 1), continuation);
    }

    // The rows with this id; an empty list when there is none.
    public final Object getConversationById(int id, Continuation<? super List<ConversationHistory>> continuation) {
        // This constructor fixes kind 0, the select by id; the DAO argument is not stored.
        return DBUtil.performSuspending(this.__db, true, false, new ConversationDaoQuery(id, this), continuation);
    }

    public final Object deleteConversation(int id, Continuation<? super Unit> continuation) {
        // Kind 1 deletes by id; an id with no row deletes nothing and still completes with Unit.
        return DBUtil.performSuspending(this.__db, false, true, new ConversationDaoQuery(id, 1), continuation);
    }

    // Emits every conversation, newest first, and again whenever conversation_history changes.
    public final Flow<List<ConversationHistory>> getAllConversations() {
        // The false flag runs readAll outside a transaction; the table name array is what the
        // invalidation tracker watches to re-run the query.
        return FlowUtil.createFlow(this.__db, false, new String[]{"conversation_history"}, ConversationDao::readAll);
    }

    private static List<ConversationHistory> readAll(SQLiteConnection _connection) {
        SQLiteStatement statement = _connection.prepare("SELECT * FROM conversation_history ORDER BY id DESC");
        try {
            // Column positions are looked up by name once before stepping, so a missing column
            // throws before any row is read.
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int conversationTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "conversationType");
            int englishDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "englishDate");
            int dateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dateTime");
            int sessionTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sessionTime");
            int chatsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chats");
            int changeViewTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "changeViewType");
            List<ConversationHistory> list = new ArrayList<>();
            while (statement.step()) {
                // The stored id is a 64-bit integer narrowed to int here, and the chats text is
                // JSON parsed back into a chat list.
                ConversationHistory history = new ConversationHistory((int) statement.getLong(idIndex), statement.getText(conversationTypeIndex),
                        statement.getText(englishDateIndex), statement.getText(dateTimeIndex), statement.getText(sessionTimeIndex),
                        ConversationHistoryConverter.fromJson(statement.getText(chatsIndex)));
                // changeViewType is not a constructor argument, so it is set after the entity is
                // built.
                history.setChangeViewType((int) statement.getLong(changeViewTypeIndex));
                list.add(history);
            }
            return list;
        } finally {
            statement.close();
        }
    }

    // Empties conversation_history (the history screen's delete-all for conversations).
    public final Object deleteAllConversations(Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.__db, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("DELETE FROM conversation_history");
            try {
                // With no WHERE clause, one step removes every row, and the Flow from
                // getAllConversations then re-emits an empty list.
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        }, continuation);
    }
}
