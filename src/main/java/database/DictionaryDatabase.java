/*
 * Wraps the word database file in the app's databases folder. The constructor resolves its path,
 * copy streams the asset of the same name into it, open opens it read-only, and query looks up
 * rows. The calls must run in that order: query reads the database field that open sets.
 */
package database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The bundled word database (assets/dictionary.db, table words: word in upper case,
 * en_definition, example, synonyms, antonyms), copied once into the app's databases folder.
 */
public final class DictionaryDatabase {
    public static final String NAME = "dictionary.db";
    public final Context context;
    public final File file;
    public SQLiteDatabase database;

    public DictionaryDatabase(Context context) {
        // Keeps the application context, so this object does not hold on to a short-lived activity
        // context.
        this.context = context.getApplicationContext();
        this.file = this.context.getDatabasePath(NAME);
    }

    public boolean exists() {
        return file.exists();
    }

    public void copy() throws IOException {
        // Creates the databases folder if it is missing, since FileOutputStream cannot create
        // parent folders.
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(NAME); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at end of stream, which ends the loop; an existing file is
            // overwritten.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }

    public void open() throws SQLException {
        database = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
    }

    public Cursor query(String word) {
        // The bound argument is compared with SQLite's default binary collation, so case must
        // match exactly; the caller owns the returned Cursor and must close it.
        return database.rawQuery("SELECT * FROM words WHERE word = ?", new String[]{word});
    }
}
