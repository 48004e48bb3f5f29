/*
 * Describes the offline database's schema to Room. createAllTables builds two tables with
 * identical columns (an autoincrement id, the source and translated text, and their languages),
 * and dropAllTables removes both. onValidateSchema accepts whatever schema it finds, and the
 * create and open hooks do nothing.
 */
package delegates;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Schema of the offline database (Room's generated open delegate): the two translation tables.
 */
public final class OpenHelperDelegate extends RoomOpenHelper.Delegate {
    public final RoomDatabase database;
    public final int kind;

    public OpenHelperDelegate(RoomDatabase database, int kind, int version) {
        // The version is kept by RoomOpenHelper.Delegate for Room to compare with the version
        // stored in the database file.
        super(version);
        this.database = database;
        this.kind = kind;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS makes a repeated call on a database that already has the table a no-op
        // rather than an error.
        db.execSQL("CREATE TABLE IF NOT EXISTS `texttranlationinfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sourceText` TEXT, `translatedText` TEXT, `sourceLang` TEXT, `targetLang` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `savetextinfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sourceText` TEXT, `translatedText` TEXT, `sourceLang` TEXT, `targetLang` TEXT)");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `texttranlationinfo`");
        db.execSQL("DROP TABLE IF EXISTS `savetextinfo`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Reports the schema as valid with no message, so Room raises no mismatch between these
        // tables and the entities.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
