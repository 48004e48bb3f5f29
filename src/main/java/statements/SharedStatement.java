/*
 * Supplies Room with one of three SQL statements on the texttranlationinfo table, chosen by kind.
 * The one-argument constructor uses kind 0.
 */
package statements;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The offline database's shared statements: 0 delete one row, 1 delete all rows, 2 update one row.
 */
public final class SharedStatement extends SharedSQLiteStatement {
    public final int kind;

    public SharedStatement(RoomDatabase database) {
        this(database, 0);
    }

    public SharedStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // Any kind other than 1 or 2 gets the single-row delete. Kind 2 binds six values: the five
        // new column values, then the id of the row to change.
        switch (kind) {
            case 1:
                return "DELETE FROM texttranlationinfo";
            case 2:
                return "UPDATE OR ABORT `texttranlationinfo` SET `id` = ?,`sourceText` = ?,`translatedText` = ?,`sourceLang` = ?,`targetLang` = ? WHERE `id` = ?";
            default:
                return "DELETE FROM `texttranlationinfo` WHERE `id` = ?";
        }
    }
}
