/*
 * Loads saved translation history from the local database and shows it in a vertical RecyclerView.
 * onCreate gets the database and remote-config singletons, asks for a config fetch, sets up the
 * list and starts a LoadHistoryTask, and every window focus change starts another one. The task
 * reads all rows through the DAO on a background thread into the shared historyItems field. Its
 * onPostExecute then runs on the main thread and either hides the list or wraps those rows in a
 * new HistoryAdapter.
 */
package free.newtranslate.translator.alarm.fitness.mytanslator.OfflineTranslateText;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.HistoryAdapter;

import base.BaseActivity;

import callbacks.ActivityCallbacks;

import com.translate.voice.speech.language.camera.translation.free.R;

import config.RemoteConfigManager;

import dao.HistoryDao;

import free.newtranslate.translator.alarm.fitness.mytanslator.OfflineTTRoomdb.OfftextTranslateEntery;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import utils.SessionManager;

public class TranslateHistoryActivity extends BaseActivity {
    public HistoryAdapter historyAdapter;
    /**
     * Starts null and becomes a list only when doInBackground finds at least one stored row;
     * onPostExecute treats null as nothing to show.
     */
    public ArrayList historyItems;
    public RecyclerView historyList;
    /**
     * Holds only the most recently started task, because each focus change overwrites it, so
     * onDestroy can cancel only that latest one.
     */
    public TranslateHistoryActivity.LoadHistoryTask loadTask;
    public RemoteConfigManager dataManager;
    public String TAG = getClass().getSimpleName();
    public OfftextTranslateEntery translationDatabase;

    public TranslateHistoryActivity() {
        new ArrayList<>();
        new ArrayList<>();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_translate_history);
        this.translationDatabase = OfftextTranslateEntery.getInstance(getApplicationContext());
        this.dataManager = RemoteConfigManager.getInstance();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        sharedPreferences.edit();
        this.dataManager.fetchConfig().addListener(new ActivityCallbacks(this, 9));

        historyList = (RecyclerView) findViewById(R.id.rv_downloadvideos);
        historyList.setHasFixedSize(true);
        RecyclerView.LayoutManager manager = new LinearLayoutManager(
                getApplicationContext());
        historyList.setLayoutManager(manager);
        this.loadTask = new TranslateHistoryActivity.LoadHistoryTask(this);
        this.loadTask.execute(new Void[0]);

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() != R.id.action_clearhistory) {
            return super.onOptionsItemSelected(menuItem);
        }
        ((HistoryDao) this.translationDatabase.translateDao()).clearAll();
        return true;
    }

    @Override
    public final void onDestroy() {
        TranslateHistoryActivity.LoadHistoryTask loadHistoryTask = this.loadTask;
        if (loadHistoryTask != null) {
            // A cancelled AsyncTask calls onCancelled instead of onPostExecute, so the load in
            // flight never touches this activity's views after destruction.
            loadHistoryTask.cancel(true);
        }
        super.onDestroy();
    }


    @Override
    public final void onWindowFocusChanged(boolean z) {
        // Runs on both focus gain and focus loss, since the flag is not checked, so each change
        // starts a fresh load; any exception is only logged.
        try {
            SessionManager.getInstance();
            this.loadTask = new TranslateHistoryActivity.LoadHistoryTask(this);
            this.loadTask.execute(new Void[0]);
        } catch (Exception e) {
            Log.e(this.TAG, "onResume: " + e);
        }
    }


    /**
     * Keeps the activity through a weak reference, used for every field access, and also a strong
     * one, passed to HistoryAdapter as its first argument.
     */
    public static final class LoadHistoryTask extends AsyncTask {
        public WeakReference<TranslateHistoryActivity> activityRef;
        public TranslateHistoryActivity activity;


        public LoadHistoryTask(TranslateHistoryActivity historyActivity) {
            this.activityRef = new WeakReference<>(historyActivity);
            activity = historyActivity;
        }

        @Override
        public final Object doInBackground(Object[] params) {
            // Clearing first empties the list the current adapter shows; if the query finds no
            // rows, historyItems stays that same empty list, or null on a first run.
            if (this.activityRef.get().historyItems != null) {
                this.activityRef.get().historyItems.clear();
            }
            // getAll is called twice when rows exist, once to test for emptiness and once for the
            // list kept. For example, with 3 rows the second call's 3-item list is stored, and
            // with 0 rows nothing is assigned.
            if (!((ArrayList) ((HistoryDao) this.activityRef.get().translationDatabase.translateDao()).getAll()).isEmpty()) {
                this.activityRef.get().historyItems = (ArrayList) ((HistoryDao) this.activityRef.get().translationDatabase.translateDao()).getAll();
            }
            return null;
        }


        @Override
        public final void onPostExecute(Object result) {
            super.onPostExecute(result);
            // 8 is View.GONE and 0 is View.VISIBLE. The list is hidden only while historyItems is
            // null, so an empty list left by an earlier load is still shown through a new adapter
            // with no items.
            if (this.activityRef.get().historyItems == null) {
                this.activityRef.get().historyList.setVisibility(8);
            } else {
                this.activityRef.get().historyList.setVisibility(0);
                this.activityRef.get().historyAdapter = new HistoryAdapter(activity, this.activityRef.get().historyItems);
                this.activityRef.get().historyList.setAdapter(this.activityRef.get().historyAdapter);
            }
        }
    }


    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        int i = configuration.orientation;
        // Orientation 1 is portrait and 2 is landscape; for either, the passed Configuration's
        // screenLayout is set to 1 after the superclass has handled it.
        if (i == 1 || i == 2) {
            configuration.screenLayout = 1;
        }
    }


}
