package app.database;

import com.example.all_languages_translator_ga_new.data.source.local.db.AppDatabase_Impl;
import com.google.android.play.core.appupdate.b_2;

import delegate.SchemaDelegate;

import flow.RoomFlowFactory;

import inspect.TableInspector;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import schema.ColumnSchema;
import schema.TableSchema;

import app.database.sql.SqlStatement;

import validation.ValidationResult;

public final class DatabaseOpenDelegate extends SchemaDelegate {
    public final AppDatabase_Impl database;

    public DatabaseOpenDelegate(AppDatabase_Impl appDatabase_Impl) {
        // Schema version 4. The first hash must equal the identity_hash written into
        // room_master_table in createAllTables; change both together whenever the table layout
        // changes.
        super(4, "fc8deed7b84b8a77735264b5ad2e33c7", "4029e1cc9fa7cbe13158801af57c652e");
        this.database = appDatabase_Impl;
    }

    @Override
    public final void createAllTables(SqlStatement sqlStatement) {
        // IF NOT EXISTS lets these statements run against tables that already exist without
        // failing.
        b_2.m(sqlStatement, "CREATE TABLE IF NOT EXISTS `dictionaryWordTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT NOT NULL, `dateTime` TEXT NOT NULL)");
        b_2.m(sqlStatement, "CREATE TABLE IF NOT EXISTS `translation_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `detectedText` TEXT NOT NULL, `translatedText` TEXT NOT NULL, `flagOne` INTEGER NOT NULL, `flagTwo` INTEGER NOT NULL, `codeOne` TEXT NOT NULL, `codeTwo` TEXT NOT NULL, `time` TEXT NOT NULL, `swapped` INTEGER NOT NULL, `playingSt` TEXT NOT NULL)");
        b_2.m(sqlStatement, "CREATE TABLE IF NOT EXISTS `conversation_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conversationType` TEXT NOT NULL, `englishDate` TEXT NOT NULL, `dateTime` TEXT NOT NULL, `sessionTime` TEXT NOT NULL, `chats` TEXT NOT NULL, `changeViewType` INTEGER NOT NULL)");
        // The identity hash lives in the fixed row 42; INSERT OR REPLACE keeps that single row
        // when this runs again.
        b_2.m(sqlStatement, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        b_2.m(sqlStatement, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fc8deed7b84b8a77735264b5ad2e33c7')");
    }

    @Override
    public final void dropAllTables(SqlStatement sqlStatement) {
        // Only the three entity tables are dropped; room_master_table stays, and createAllTables
        // overwrites its row.
        b_2.m(sqlStatement, "DROP TABLE IF EXISTS `dictionaryWordTable`");
        b_2.m(sqlStatement, "DROP TABLE IF EXISTS `translation_history`");
        b_2.m(sqlStatement, "DROP TABLE IF EXISTS `conversation_history`");
    }

    @Override
    public final void onCreate(SqlStatement sqlStatement) {
    }

    @Override
    public final void onOpen(SqlStatement sqlStatement) {
        // Open handling is passed on to the database object.
        this.database.handleOpen(sqlStatement);
    }

    @Override
    public final void onPreMigrate(SqlStatement sqlStatement) {
    }

    @Override
    public final void onPostMigrate(SqlStatement sqlStatement) {
        RoomFlowFactory.handlePostMigrate(sqlStatement);
    }

    // Compares each expected table layout with the one found in the database.
    @Override
    public final ValidationResult validateSchema(SqlStatement sqlStatement) {
        // These expected layouts must mirror the CREATE TABLE statements in createAllTables, or a
        // freshly created database fails validation on every open.
        Map dictionaryColumns = new LinkedHashMap();
        // id is the only column whose first argument is 1, matching its PRIMARY KEY; true on every
        // column matches NOT NULL.
        dictionaryColumns.put("id", new ColumnSchema(1, "id", "INTEGER", null, true, 1));
        dictionaryColumns.put("word", new ColumnSchema(0, "word", "TEXT", null, true, 1));
        dictionaryColumns.put("dateTime", new ColumnSchema(0, "dateTime", "TEXT", null, true, 1));
        // These tables declare no foreign keys or indices, so the found layout must have none
        // either.
        Set dictionaryForeignKeys = new LinkedHashSet();
        Set dictionaryIndices = new LinkedHashSet();
        TableSchema dictionaryExpected = new TableSchema("dictionaryWordTable", dictionaryColumns, dictionaryForeignKeys, dictionaryIndices);
        TableSchema dictionaryFound = TableInspector.read(sqlStatement, "dictionaryWordTable");
        // The first mismatching table returns at once, so tables after it go unchecked in that
        // pass.
        if (!dictionaryExpected.equals(dictionaryFound)) {
            // The message names the table and its entity class, then prints both layouts for
            // comparison.
            StringBuilder sb = new StringBuilder("dictionaryWordTable(com.example.all_languages_translator_ga_new.data.source.local.entities.DictionaryWord).\n Expected:\n");
            sb.append(dictionaryExpected);
            sb.append("\n Found:\n");
            sb.append(dictionaryFound);
            return new ValidationResult(false, sb.toString());
        }
        Map translationColumns = new LinkedHashMap();
        translationColumns.put("id", new ColumnSchema(1, "id", "INTEGER", null, true, 1));
        translationColumns.put("detectedText", new ColumnSchema(0, "detectedText", "TEXT", null, true, 1));
        translationColumns.put("translatedText", new ColumnSchema(0, "translatedText", "TEXT", null, true, 1));
        translationColumns.put("flagOne", new ColumnSchema(0, "flagOne", "INTEGER", null, true, 1));
        translationColumns.put("flagTwo", new ColumnSchema(0, "flagTwo", "INTEGER", null, true, 1));
        translationColumns.put("codeOne", new ColumnSchema(0, "codeOne", "TEXT", null, true, 1));
        translationColumns.put("codeTwo", new ColumnSchema(0, "codeTwo", "TEXT", null, true, 1));
        translationColumns.put("time", new ColumnSchema(0, "time", "TEXT", null, true, 1));
        translationColumns.put("swapped", new ColumnSchema(0, "swapped", "INTEGER", null, true, 1));
        translationColumns.put("playingSt", new ColumnSchema(0, "playingSt", "TEXT", null, true, 1));
        Set translationForeignKeys = new LinkedHashSet();
        Set translationIndices = new LinkedHashSet();
        TableSchema translationExpected = new TableSchema("translation_history", translationColumns, translationForeignKeys, translationIndices);
        TableSchema translationFound = TableInspector.read(sqlStatement, "translation_history");
        if (!translationExpected.equals(translationFound)) {
            StringBuilder sb2 = new StringBuilder("translation_history(com.example.all_languages_translator_ga_new.data.source.local.entities.TranslationHistory).\n Expected:\n");
            sb2.append(translationExpected);
            sb2.append("\n Found:\n");
            sb2.append(translationFound);
            return new ValidationResult(false, sb2.toString());
        }
        Map conversationColumns = new LinkedHashMap();
        conversationColumns.put("id", new ColumnSchema(1, "id", "INTEGER", null, true, 1));
        conversationColumns.put("conversationType", new ColumnSchema(0, "conversationType", "TEXT", null, true, 1));
        conversationColumns.put("englishDate", new ColumnSchema(0, "englishDate", "TEXT", null, true, 1));
        conversationColumns.put("dateTime", new ColumnSchema(0, "dateTime", "TEXT", null, true, 1));
        conversationColumns.put("sessionTime", new ColumnSchema(0, "sessionTime", "TEXT", null, true, 1));
        conversationColumns.put("chats", new ColumnSchema(0, "chats", "TEXT", null, true, 1));
        conversationColumns.put("changeViewType", new ColumnSchema(0, "changeViewType", "INTEGER", null, true, 1));
        Set conversationForeignKeys = new LinkedHashSet();
        Set conversationIndices = new LinkedHashSet();
        TableSchema conversationExpected = new TableSchema("conversation_history", conversationColumns, conversationForeignKeys, conversationIndices);
        TableSchema conversationFound = TableInspector.read(sqlStatement, "conversation_history");
        if (!conversationExpected.equals(conversationFound)) {
            StringBuilder sb3 = new StringBuilder("conversation_history(com.example.all_languages_translator_ga_new.data.source.local.entities.ConversationHistory).\n Expected:\n");
            sb3.append(conversationExpected);
            sb3.append("\n Found:\n");
            sb3.append(conversationFound);
            return new ValidationResult(false, sb3.toString());
        }
        // Success carries no message.
        return new ValidationResult(true, null);
    }
}
