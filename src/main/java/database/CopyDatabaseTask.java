/*
 * Copies the bundled database off the main thread, then opens it on the UI thread. doInBackground
 * runs the copy through the static DictionaryActivity.dictionaryDatabase and turns an IOException
 * into false. onPostExecute gets that flag.
 */
package database;

import android.os.AsyncTask;
import android.util.Log;

import free.newtranslate.translator.alarm.fitness.mytanslator.DictionaryActivity;

import java.io.IOException;

/** First start: copies the bundled word database in the background, then opens it. */
public final class CopyDatabaseTask extends AsyncTask<Void, Void, Boolean> {
    public final DictionaryActivity activity;

    public CopyDatabaseTask(DictionaryActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        try {
            DictionaryActivity.dictionaryDatabase.copy();
            return true;
        } catch (IOException e) {
            Log.e("DictionaryActivity", "Copy failed", e);
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean copied) {
        // Only a successful copy leads to DictionaryActivity.openDatabase; a failed one is only
        // logged, and nothing is opened or retried here.
        if (copied) {
            DictionaryActivity.openDatabase();
        }
    }
}
