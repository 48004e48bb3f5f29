/*
 * Runs a search when the search field's editor action fires: the query is trimmed and lowercased,
 * then matched against each page of the activity's items in order. The first page that contains it
 * becomes the current position and is scrolled into view; if no page matches, a "not found" toast
 * is shown.
 */
package ui;

import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.Toast;

import com.translate.voice.speech.language.camera.translation.free.R;

import free.newtranslate.translator.alarm.fitness.mytanslator.DocumentReaderActivity;

import java.util.Locale;

/** The document reader's search: the first page holding the typed text becomes the shown page. */
public final class SearchActionListener implements TextView.OnEditorActionListener {
    public final DocumentReaderActivity activity;
    public final int kind;

    public SearchActionListener(DocumentReaderActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Locale.ROOT keeps case folding the same on every device locale, so a page in "Hello
        // World" is found by "WORLD ".
        String query = view.getText().toString().trim().toLowerCase(Locale.ROOT);
        for (int i = 0; i < activity.items.size(); i++) {
            // An empty query never matches, so blank input runs the whole loop and ends at the
            // toast.
            if (!query.isEmpty() && ((String) activity.items.get(i)).toLowerCase(Locale.ROOT).contains(query)) {
                activity.currentPosition = i;
                activity.getBinding().recyclerView.scrollToPosition(i);
                return true;
            }
        }
        Toast.makeText(activity, R.string.free8_not_found, Toast.LENGTH_SHORT).show();
        // The action is reported as handled whether or not a page matched.
        return true;
    }
}
