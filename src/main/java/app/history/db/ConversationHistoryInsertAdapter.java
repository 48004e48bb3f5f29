/*
 * Room insert adapter that writes one ConversationHistory into conversation_history. createQuery
 * supplies the statement, and bind fills its seven parameters from the entity, storing the chat
 * list as JSON text.
 */
package app.history.db;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.example.all_languages_translator_ga_new.data.source.local.entities.ConversationHistory;
import com.example.all_languages_translator_ga_new.data.source.local.entities.ConversionChat;
import com.google.gson.Gson;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import v4.ConversationHistoryConverter;

public final class ConversationHistoryInsertAdapter extends EntityInsertAdapter {
    public final ConversationDao dao;

    @Override
    public final String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL, so a new entity need not carry an id; OR IGNORE
        // skips a row that breaks a constraint instead of throwing.
        return "INSERT OR IGNORE INTO `conversation_history` (`id`,`conversationType`,`englishDate`,`dateTime`,`sessionTime`,`chats`,`changeViewType`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }

    public ConversationHistoryInsertAdapter(ConversationDao conversationDao) {
        this.dao = conversationDao;
    }

    @Override
    public final void bind(SQLiteStatement statement, Object obj) {
        ConversationHistory conversationHistory = (ConversationHistory) obj;
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(conversationHistory, "entity");
        // Parameter positions 1 to 7 follow the column order listed in createQuery; reordering
        // either side puts values into the wrong columns.
        statement.bindLong(1, (long) conversationHistory.getId());
        statement.bindText(2, conversationHistory.getConversationType());
        statement.bindText(3, conversationHistory.getEnglishDate());
        statement.bindText(4, conversationHistory.getDateTime());
        statement.bindText(5, conversationHistory.getSessionTime());
        ConversationHistoryConverter conversationHistoryConverter = this.dao.converter;
        List<ConversionChat> chats = conversationHistory.getChats();
        // A null chat list fails here, before anything is serialized.
        Intrinsics.checkNotNullParameter(chats, "list");
        // The chat list is serialized with Gson, and the readers decode this text with
        // ConversationHistoryConverter.fromJson, so both sides must agree on the format.
        String json = new Gson().toJson(chats);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        statement.bindText(6, json);
        statement.bindLong(7, (long) conversationHistory.getChangeViewType());
    }
}
