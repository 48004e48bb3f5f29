package app.history.db;

import adapter.HistoryUpdateAdapter;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.example.all_languages_translator_ga_new.data.source.local.entities.ConversationHistory;

import i5.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Writes one conversation. Kind 0 inserts through the DAO's insert adapter, and any other kind
 * updates the row whose id matches.
 */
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
                // The insert uses INSERT OR IGNORE, so a constraint conflict leaves the table
                // unchanged without raising.
                this.dao.insertAdapter.insert(connection, this.history);
                return Unit.INSTANCE;
            default: {
                Intrinsics.checkNotNullParameter(connection, "_connection");
                HistoryUpdateAdapter updateAdapter = this.dao.updateAdapter;
                ConversationHistory conversationHistory = this.history;
                // updateAdapter binds all eight placeholders, including the id in the WHERE
                // clause. On a constraint failure, OR ABORT undoes this statement's changes and
                // raises.
                SQLiteStatement prepareStatement = connection.prepare("UPDATE OR ABORT `conversation_history` SET `id` = ?,`conversationType` = ?,`englishDate` = ?,`dateTime` = ?,`sessionTime` = ?,`chats` = ?,`changeViewType` = ? WHERE `id` = ?");
                try {
                    updateAdapter.bind(prepareStatement, conversationHistory);
                    prepareStatement.step();
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        c_2.m(prepareStatement, th);
                    }
                }
                c_2.m(prepareStatement, null);
                // changes() reports how many rows the preceding UPDATE modified.
                SQLiteStatement changesStatement = connection.prepare("SELECT changes()");
                try {
                    changesStatement.step();
                    changesStatement.getLong(0);
                } catch (Throwable th2) {
                    try {
                        throw th2;
                    } finally {
                        c_2.m(changesStatement, th2);
                    }
                }
                c_2.m(changesStatement, null);
                return Unit.INSTANCE;
            }
        }
    }
}
