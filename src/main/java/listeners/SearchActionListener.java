/*
 * Passes the trimmed text of a text field to the dictionary home activity's empty-query warning
 * when the soft keyboard's search action fires; other editor actions are left to the field.
 */
package listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import free.newtranslate.translator.alarm.fitness.mytanslator.DictionaryHomeActivity;

/** The keyboard's search action on the dictionary home's field (kind 0): warns on an empty word. */
public final class SearchActionListener implements TextView.OnEditorActionListener {
    public final DictionaryHomeActivity activity;
    public final int kind;

    public SearchActionListener(DictionaryHomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Trimming means "  cat " arrives as "cat", and a field holding only spaces arrives as
            // an empty string.
            activity.showEmptyQueryWarning(v.getText().toString().trim());
            // True consumes the search action, so the field's default handling does not run as
            // well.
            return true;
        }
        return false;
    }
}
