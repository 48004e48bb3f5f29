/*
 * Screen listing saved translation history. onCreate binds the layout, gets the shared
 * OfftextTranslateEntery database and sets up a vertical RecyclerView. It then starts
 * HistoryLoadTask, which receives this activity, and onDestroy cancels that task. updateEmptyState
 * shows or hides the empty-state layout for a given list. Click handlers go on the
 * start-conversation view, the back button and the clear-all text.
 */
package free.newtranslate.translator.alarm.fitness.mytanslator.OfflineTranslateText;

import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;
import com.google.firebase.ml.common.modeldownload.FirebaseModelManager;
import com.translate.voice.speech.language.camera.translation.free.R;

import free.newtranslate.translator.alarm.fitness.mytanslator.OfflineTTRoomdb.OfftextTranslateEntery;

import history.HistoryAdapter;
import history.HistoryClickListener;
import history.HistoryListener;
import history.HistoryLoadTask;

import java.util.ArrayList;
import java.util.List;

public class HistoryActivity extends AppCompatActivity implements HistoryListener {

    public static final int defaultCode = 0;
    public HistoryLoadTask loadTask;
    public RecyclerView recyclerView;
    public HistoryAdapter adapter;
    public ConstraintLayout emptyLayout;
    public TextView clearAllView;
    public OfftextTranslateEntery database;
    public ArrayList items;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.content_translate_history_screen);
        c_2.K(this, "is_main", false);

        database = OfftextTranslateEntery.getInstance(this);
        FirebaseModelManager.getInstance();
        PreferenceManager.getDefaultSharedPreferences(this).edit();
        clearAllView = (TextView) findViewById(R.id.clear_all);
        RecyclerView historyView = findViewById(R.id.rv_downloadvideos);
        recyclerView = historyView;
        // Lets RecyclerView skip re-measuring itself when items change, since its size does not
        // depend on the content.
        historyView.setHasFixedSize(true);
        emptyLayout = findViewById(R.id.lay_no_conv);

        // HistoryClickListener takes a code: 0 here for the start-conversation view, and 1 for the
        // back button below.
        findViewById(R.id.view_start_conv).setOnClickListener(new HistoryClickListener(this,0));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        loadTask = new HistoryLoadTask(this, this, defaultCode);
        // Kept in loadTask so that onDestroy can cancel the load if the screen closes before it
        // finishes.
        loadTask.execute();

        findViewById(R.id.backIVTextTranlate).setOnClickListener(new HistoryClickListener(this,1));
        clearAllView.setOnClickListener(new androidx.appcompat.app.b_2(this,5));
    }

    @Override
    public final void onDestroy() {
        AsyncTask task = loadTask;
        if (task != null) {
            // true allows the task's thread to be interrupted if the task is already running.
            task.cancel(true);
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    public final void updateEmptyState(List translateModelList) {
        // A null list counts as empty. 8 is View.GONE, so once the list has any item the empty
        // layout takes up no space.
        if (translateModelList == null || translateModelList.size() < 1) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(8);
        }
    }
}
