/*
 * Loads every saved translation through the offline database's DAO on a background thread. Back on
 * the main thread, it gives the history activity a new adapter over a copy of the rows, then tells
 * the listener.
 */
package history;

import android.content.Context;
import android.os.AsyncTask;

import free.newtranslate.translator.alarm.fitness.mytanslator.OfflineTTRoomdb.OfftextTranslateEntery;
import free.newtranslate.translator.alarm.fitness.mytanslator.OfflineTranslateText.HistoryActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the saved translations in the background and lists them on the history screen.
 */
public final class HistoryLoadTask extends AsyncTask<Void, Void, List> {
    public final Context context;
    public final HistoryListener listener;
    public final int kind;

    public HistoryLoadTask(Context context, HistoryListener listener, int kind) {
        this.context = context;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    protected List doInBackground(Void... params) {
        return OfftextTranslateEntery.getInstance(context).getTextDao().getAll();
    }

    @Override
    protected void onPostExecute(List result) {
        // When the context is not a HistoryActivity, only the listener is told.
        if (context instanceof HistoryActivity) {
            HistoryActivity activity = (HistoryActivity) context;
            // The rows are copied into a new list, so later edits to activity.items leave the
            // DAO's result untouched; setting a new adapter replaces any previous one.
            activity.items = new ArrayList(result);
            activity.adapter = new HistoryAdapter(activity, activity.items);
            activity.recyclerView.setAdapter(activity.adapter);
        }
        listener.updateEmptyState(result);
    }
}
