/*
 * Runs the dictionary activity's search when the soft keyboard's search action fires on the field,
 * and returns false for any other editor action so the field handles it as usual.
 */
package listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import free.newtranslate.translator.alarm.fitness.mytanslator.DictionaryActivity;

/** The keyboard's search action on the dictionary's field runs the search. */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final DictionaryActivity activity;

    public SearchEditorActionListener(DictionaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.performSearch();
            // Returning true consumes the action, so the field's default handling does not run
            // too.
            return true;
        }
        return false;
    }
}
