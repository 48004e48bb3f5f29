package androidx.appcompat.app;

import android.app.Activity;
import android.view.View;

import free.newtranslate.translator.alarm.fitness.mytanslator.OfflineTTRoomdb.OfftextTranslateEntery;
import free.newtranslate.translator.alarm.fitness.mytanslator.OfflineTranslateText.HistoryActivity;

import java.util.ArrayList;

/**
 * The free app's click listeners that R8 merged into one class; kind 5 clears the history list.
 */
public final class b_2 implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public b_2(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 5) {
            HistoryActivity history = (HistoryActivity) activity;
            history.database.getTextDao().clearAll();
            if (history.items != null) {
                history.items.clear();
            }
            if (history.adapter != null) {
                history.adapter.notifyDataSetChanged();
            }
            history.updateEmptyState(new ArrayList());
        }
    }
}
