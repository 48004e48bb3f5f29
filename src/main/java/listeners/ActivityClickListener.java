/*
 * For kind 1, finishes the dictionary home, which returns to the screen beneath it. Any other kind
 * makes the click do nothing.
 */
package listeners;

import android.view.View;

import free.newtranslate.translator.alarm.fitness.mytanslator.DictionaryHomeActivity;

/** Click actions of the dictionary home; kind 1 is the back arrow. */
public final class ActivityClickListener implements View.OnClickListener {
    public final DictionaryHomeActivity activity;
    public final int kind;

    public ActivityClickListener(DictionaryHomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 1) {
            activity.finish();
        }
    }
}
