/*
 * Tells Room how to create, drop, open and check the three-table local database for dictionary
 * words, translation history and conversation history. Room calls createAllTables for a new
 * database file, dropAllTables when tables are rebuilt from scratch, and onValidateSchema to
 * compare each table's expected columns with what is on disk. onOpen hands the connection back to
 * the owning database object. The first identity hash passed to the superclass is the same string
 * written into room_master_table, so any change to a table or column needs both updated together.
 */
package app.database;

import com.example.all_languages_translator_ga_new.data.source.local.db.AppDatabase_Impl;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;


public final class DatabaseOpenDelegate extends RoomOpenDelegate {
    public final AppDatabase_Impl database;

    public DatabaseOpenDelegate(AppDatabase_Impl appDatabase_Impl) {
        // Schema version 4 and two identity hashes; the first must equal the value inserted at the
        // end of createAllTables so the stored and expected hashes agree when the database opens.
        super(4, "fc8deed7b84b8a77735264b5ad2e33c7", "40a0629aa2ce9fccbf7e8bf9dec16bbe");
        this.database = appDatabase_Impl;
    }

    @Override
    public final void createAllTables(SQLiteConnection sqlStatement) {
        // IF NOT EXISTS lets these statements run on a file that already holds some of the tables
        // without failing; every column is NOT NULL, and each id is an autoincrementing primary
        // key.
        SQLite.execSQL(sqlStatement, "CREATE TABLE IF NOT EXISTS `dictionaryWordTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT NOT NULL, `dateTime` TEXT NOT NULL)");
        SQLite.execSQL(sqlStatement, "CREATE TABLE IF NOT EXISTS `translation_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `detectedText` TEXT NOT NULL, `translatedText` TEXT NOT NULL, `flagOne` INTEGER NOT NULL, `flagTwo` INTEGER NOT NULL, `codeOne` TEXT NOT NULL, `codeTwo` TEXT NOT NULL, `time` TEXT NOT NULL, `swapped` INTEGER NOT NULL, `playingSt` TEXT NOT NULL)");
        SQLite.execSQL(sqlStatement, "CREATE TABLE IF NOT EXISTS `conversation_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conversationType` TEXT NOT NULL, `englishDate` TEXT NOT NULL, `dateTime` TEXT NOT NULL, `sessionTime` TEXT NOT NULL, `chats` TEXT NOT NULL, `changeViewType` INTEGER NOT NULL)");
        // Room keeps its identity hash in this table under the fixed row 42, and INSERT OR REPLACE
        // overwrites an older hash instead of adding a second row.
        SQLite.execSQL(sqlStatement, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(sqlStatement, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fc8deed7b84b8a77735264b5ad2e33c7')");
    }

    @Override
    public final void dropAllTables(SQLiteConnection sqlStatement) {
        // Only the three data tables are dropped; room_master_table stays, and its row is replaced
        // when createAllTables runs.
        SQLite.execSQL(sqlStatement, "DROP TABLE IF EXISTS `dictionaryWordTable`");
        SQLite.execSQL(sqlStatement, "DROP TABLE IF EXISTS `translation_history`");
        SQLite.execSQL(sqlStatement, "DROP TABLE IF EXISTS `conversation_history`");
    }

    /**
     * No extra setup runs after the tables are created.
     */
    @Override
    public final void onCreate(SQLiteConnection sqlStatement) {
    }

    @Override
    public final void onOpen(SQLiteConnection sqlStatement) {
        // Passes the open connection to the owning database so it can finish its own open
        // handling; skipping this call would skip that work.
        this.database.handleOpen(sqlStatement);
    }

    @Override
    public final void onPreMigrate(SQLiteConnection sqlStatement) {
    }

    @Override
    public final void onPostMigrate(SQLiteConnection sqlStatement) {
        // After a migration, Room's helper removes full-text-search sync triggers; none of the
        // three tables created here is a full-text table.
        DBUtil.dropFtsSyncTriggers(sqlStatement);
    }

    // Compares each expected table layout with the one found in the database.
    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection sqlStatement) {
        Map dictionaryColumns = new LinkedHashMap();
        // id is the only column whose primary key position is 1, matching its PRIMARY KEY; true on every
        // column matches NOT NULL.
        dictionaryColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        dictionaryColumns.put("word", new TableInfo.Column("word", "TEXT", true, 0, null, 1));
        dictionaryColumns.put("dateTime", new TableInfo.Column("dateTime", "TEXT", true, 0, null, 1));
        // Empty sets mean the table must have no foreign keys and no indices, so adding either on
        // disk without updating this code fails validation.
        Set dictionaryForeignKeys = new LinkedHashSet();
        Set dictionaryIndices = new LinkedHashSet();
        TableInfo dictionaryExpected = new TableInfo("dictionaryWordTable", dictionaryColumns, dictionaryForeignKeys, dictionaryIndices);
        // Reads the live layout of the table from the connection so it can be compared column by
        // column with the expected one.
        TableInfo dictionaryFound = TableInfo.read(sqlStatement, "dictionaryWordTable");
        // On the first mismatch validation stops and later tables are not checked; the message
        // names the table and its entity class, then prints both layouts.
        if (!dictionaryExpected.equals(dictionaryFound)) {
            StringBuilder sb = new StringBuilder("dictionaryWordTable(com.example.all_languages_translator_ga_new.data.source.local.entities.DictionaryWord).\n Expected:\n");
            sb.append(dictionaryExpected);
            sb.append("\n Found:\n");
            sb.append(dictionaryFound);
            return new RoomOpenDelegate.ValidationResult(false, sb.toString());
        }
        // Same check for translation_history; flagOne, flagTwo and swapped must stay INTEGER,
        // since a type change alone makes the two layouts unequal.
        Map translationColumns = new LinkedHashMap();
        translationColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        translationColumns.put("detectedText", new TableInfo.Column("detectedText", "TEXT", true, 0, null, 1));
        translationColumns.put("translatedText", new TableInfo.Column("translatedText", "TEXT", true, 0, null, 1));
        translationColumns.put("flagOne", new TableInfo.Column("flagOne", "INTEGER", true, 0, null, 1));
        translationColumns.put("flagTwo", new TableInfo.Column("flagTwo", "INTEGER", true, 0, null, 1));
        translationColumns.put("codeOne", new TableInfo.Column("codeOne", "TEXT", true, 0, null, 1));
        translationColumns.put("codeTwo", new TableInfo.Column("codeTwo", "TEXT", true, 0, null, 1));
        translationColumns.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
        translationColumns.put("swapped", new TableInfo.Column("swapped", "INTEGER", true, 0, null, 1));
        translationColumns.put("playingSt", new TableInfo.Column("playingSt", "TEXT", true, 0, null, 1));
        Set translationForeignKeys = new LinkedHashSet();
        Set translationIndices = new LinkedHashSet();
        TableInfo translationExpected = new TableInfo("translation_history", translationColumns, translationForeignKeys, translationIndices);
        TableInfo translationFound = TableInfo.read(sqlStatement, "translation_history");
        if (!translationExpected.equals(translationFound)) {
            StringBuilder sb2 = new StringBuilder("translation_history(com.example.all_languages_translator_ga_new.data.source.local.entities.TranslationHistory).\n Expected:\n");
            sb2.append(translationExpected);
            sb2.append("\n Found:\n");
            sb2.append(translationFound);
            return new RoomOpenDelegate.ValidationResult(false, sb2.toString());
        }
        // Same check for conversation_history, whose seven columns must match createAllTables name
        // for name and type for type.
        Map conversationColumns = new LinkedHashMap();
        conversationColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        conversationColumns.put("conversationType", new TableInfo.Column("conversationType", "TEXT", true, 0, null, 1));
        conversationColumns.put("englishDate", new TableInfo.Column("englishDate", "TEXT", true, 0, null, 1));
        conversationColumns.put("dateTime", new TableInfo.Column("dateTime", "TEXT", true, 0, null, 1));
        conversationColumns.put("sessionTime", new TableInfo.Column("sessionTime", "TEXT", true, 0, null, 1));
        conversationColumns.put("chats", new TableInfo.Column("chats", "TEXT", true, 0, null, 1));
        conversationColumns.put("changeViewType", new TableInfo.Column("changeViewType", "INTEGER", true, 0, null, 1));
        Set conversationForeignKeys = new LinkedHashSet();
        Set conversationIndices = new LinkedHashSet();
        TableInfo conversationExpected = new TableInfo("conversation_history", conversationColumns, conversationForeignKeys, conversationIndices);
        TableInfo conversationFound = TableInfo.read(sqlStatement, "conversation_history");
        if (!conversationExpected.equals(conversationFound)) {
            StringBuilder sb3 = new StringBuilder("conversation_history(com.example.all_languages_translator_ga_new.data.source.local.entities.ConversationHistory).\n Expected:\n");
            sb3.append(conversationExpected);
            sb3.append("\n Found:\n");
            sb3.append(conversationFound);
            return new RoomOpenDelegate.ValidationResult(false, sb3.toString());
        }
        // All three tables matched, so the schema is accepted and no message is needed.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
