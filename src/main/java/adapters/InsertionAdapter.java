/*
 * Binds one TextTranslateInfo into Room's insert statement for texttranlationinfo, one entity
 * field per placeholder in column order. The dao and kind fields are only stored here. Null
 * strings are routed to bindNull, so they reach the table as NULL.
 */
package adapters;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import dao.TextTranslateDao;
import dao.TextTranslateInfo;

/**
 * Insert adapter of the offline translation table (Room's generated adapter; kind 7 in the merged class).
 */
public final class InsertionAdapter extends EntityInsertionAdapter<TextTranslateInfo> {
    public final TextTranslateDao dao;
    public final int kind;

    public InsertionAdapter(TextTranslateDao dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL rather than 0, while any other id is kept. With OR
        // REPLACE, a row that conflicts on a constraint, such as an existing row with the same id,
        // is replaced instead of failing the insert.
        return "INSERT OR REPLACE INTO `texttranlationinfo` (`id`,`sourceText`,`translatedText`,`sourceLang`,`targetLang`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, TextTranslateInfo item) {
        statement.bindLong(1, item.id);
        bindText(statement, 2, item.sourceText);
        bindText(statement, 3, item.translatedText);
        bindText(statement, 4, item.sourceLang);
        bindText(statement, 5, item.targetLang);
    }

    /**
     * bindString rejects null, so a null value is bound with bindNull instead.
     */
    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
