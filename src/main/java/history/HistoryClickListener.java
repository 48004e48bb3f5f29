/*
 * One listener class serves two history-screen buttons, told apart by kind: 0 opens
 * TextTranslateActivity with the "main" action, and any other value closes the screen.
 */
package history;

import android.content.Intent;
import android.view.View;

import free.newtranslate.translator.alarm.fitness.mytanslator.TextTranslateActivity;
import free.newtranslate.translator.alarm.fitness.mytanslator.OfflineTranslateText.HistoryActivity;

/**
 * History screen clicks: 0 starts a translation (empty state), 1 goes back.
 */
public final class HistoryClickListener implements View.OnClickListener {
    public final HistoryActivity activity;
    public final int kind;

    public HistoryClickListener(HistoryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            // The history screen is not finished here, so it stays on the back stack beneath the
            // translation screen.
            activity.startActivity(new Intent(activity, TextTranslateActivity.class).setAction("main"));
        } else {
            activity.finish();
        }
    }
}
