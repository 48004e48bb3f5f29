package navigation;

import android.view.View;

import free.newtranslate.translator.alarm.fitness.mytanslator.DictionaryActivity;

/** Back arrow of the dictionary screen (kind 3): the same as the back key. */
public final class BackClickListener implements View.OnClickListener {
    public final DictionaryActivity activity;
    public final int kind;

    public BackClickListener(DictionaryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
