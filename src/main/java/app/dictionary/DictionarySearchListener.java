/*
 * Starts a dictionary search when the keyboard's search action is pressed, through the same
 * searchWord(null) call as the search button.
 */
package app.dictionary;

import android.view.KeyEvent;
import android.widget.TextView;

import com.example.all_languages_translator_ga_new.presentation.views.fragments.dictionary.DictionaryFragment;

public final class DictionarySearchListener implements TextView.OnEditorActionListener {
    public final DictionaryFragment fragment;

    public DictionarySearchListener(DictionaryFragment dictionaryFragment) {
        this.fragment = dictionaryFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // 3 is the IME search action.
        if (actionId != 3) {
            // Returning false for other actions leaves them to the text view's default handling.
            return false;
        }
        fragment.searchWord(null);
        return true;
    }
}
