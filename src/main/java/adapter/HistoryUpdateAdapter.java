package adapter;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import app.history.db.ConversationDao;

import com.example.all_languages_translator_ga_new.data.source.local.entities.ConversationHistory;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

/**
 * Update adapter of conversation_history: rewrites every column of the row with the entity's id.
 */
public final class HistoryUpdateAdapter extends EntityDeleteOrUpdateAdapter<ConversationHistory> {
    public final ConversationDao dao;

    public HistoryUpdateAdapter(ConversationDao conversationDao) {
        this.dao = conversationDao;
    }

    @Override
    protected final String createQuery() {
        return "UPDATE OR ABORT `conversation_history` SET `id` = ?,`conversationType` = ?,`englishDate` = ?,`dateTime` = ?,`sessionTime` = ?,`chats` = ?,`changeViewType` = ? WHERE `id` = ?";
    }

    @Override
    protected final void bind(SQLiteStatement statement, ConversationHistory entity) {
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(entity, "entity");
        // Positions 1 to 7 are the SET columns in query order; 8 is the id of the WHERE clause.
        statement.bindLong(1, entity.getId());
        statement.bindText(2, entity.getConversationType());
        statement.bindText(3, entity.getEnglishDate());
        statement.bindText(4, entity.getDateTime());
        statement.bindText(5, entity.getSessionTime());
        // chats is stored as JSON text, as the insert adapter stores it.
        statement.bindText(6, new Gson().toJson(entity.getChats()));
        statement.bindLong(7, entity.getChangeViewType());
        statement.bindLong(8, entity.getId());
    }
}
