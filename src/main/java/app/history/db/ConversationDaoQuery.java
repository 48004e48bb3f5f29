/*
 * A single Function1 runs one of four id-based SQL statements on the SQLiteConnection Room passes
 * in, chosen by kind. Kind 0 selects conversation_history rows, 1 deletes from
 * conversation_history, 2 deletes from dictionaryWordTable, and any other value deletes from
 * translation_history. The three DAOs share it by passing different kinds. Each branch binds the
 * stored id to its single parameter and closes its statement in a finally block, even when a step
 * throws.
 */
package app.history.db;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.example.all_languages_translator_ga_new.data.source.local.entities.ConversationHistory;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import v4.ConversationHistoryConverter;

public final class ConversationDaoQuery implements Function1 {
    public final int kind;
    public final int id;

    /**
     * The id comes first and the kind second, so new ConversationDaoQuery(7, 2) deletes dictionary
     * word 7.
     */
    public ConversationDaoQuery(int i, int i2) {
        this.kind = i2;
        this.id = i;
    }

    /**
     * Overload used for the select: kind is fixed at 0 and the DAO argument is ignored.
     */
    public ConversationDaoQuery(int i, ConversationDao conversationDao) {
        this.kind = 0;
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                int id = this.id;
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement statement = connection.prepare("SELECT * FROM conversation_history WHERE id = ? ORDER BY id DESC");
                try {
                    // Parameters are 1-based, so index 1 is the single ? in the statement.
                    statement.bindLong(1, id);
                    // Columns are resolved by name once before the loop; getColumnIndexOrThrow
                    // throws if one is missing, before any row is read.
                    int columnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int columnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "conversationType");
                    int columnIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "englishDate");
                    int columnIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dateTime");
                    int columnIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sessionTime");
                    int columnIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chats");
                    int columnIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "changeViewType");
                    ArrayList arrayList = new ArrayList();
                    // Each step advances one row and returns false after the last, so an id with
                    // no match yields an empty list, not null.
                    while (statement.step()) {
                        int conversationId = (int) statement.getLong(columnIndex);
                        String conversationType = statement.getText(columnIndex2);
                        String englishDate = statement.getText(columnIndex3);
                        String dateTime = statement.getText(columnIndex4);
                        String sessionTime = statement.getText(columnIndex5);
                        // The chats column holds JSON, which the static fromJson turns back into a
                        // list; the id is narrowed from long to int.
                        ConversationHistory conversationHistory = new ConversationHistory(conversationId, conversationType, englishDate, dateTime, sessionTime, ConversationHistoryConverter.fromJson(statement.getText(columnIndex6)));
                        conversationHistory.setChangeViewType((int) statement.getLong(columnIndex7));
                        arrayList.add(conversationHistory);
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            case 1: {
                int id = this.id;
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement statement = connection.prepare("DELETE FROM conversation_history WHERE id = ?");
                try {
                    statement.bindLong(1, id);
                    // A delete returns no rows, so one step executes it; a missing id removes
                    // nothing and still returns Unit.
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 2: {
                int id = this.id;
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement statement = connection.prepare("DELETE FROM dictionaryWordTable WHERE id = ?");
                try {
                    statement.bindLong(1, id);
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            // Reached with kind 3 from TranslationHistoryDao, and with any other kind not listed
            // above.
            default: {
                int id = this.id;
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement statement = connection.prepare("DELETE FROM translation_history WHERE id = ?");
                try {
                    statement.bindLong(1, id);
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
        }
    }
}
