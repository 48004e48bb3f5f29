/*
 * Wraps the bottom_sheet layout's root and its two buttons. inflate creates the layout with no
 * parent, finds both buttons by id and passes all three views to the constructor, which only
 * stores them.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.example.all_languages_translator_ga_new.R;

/** View binding of bottom_sheet: the no-internet sheet with its action and close buttons. */
public final class BottomSheetBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView actionButton;
    public final TextView closeButton;

    public BottomSheetBinding(LinearLayout root, TextView actionButton, TextView closeButton) {
        this.root = root;
        this.actionButton = actionButton;
        this.closeButton = closeButton;
    }

    @Override
    public final LinearLayout getRoot() {
        return root;
    }

    public static BottomSheetBinding inflate(LayoutInflater inflater) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.bottom_sheet, null, false);
        // The ids are looked up before construction, so the constructor also accepts views found
        // elsewhere; a missing id yields a null field.
        return new BottomSheetBinding(root, root.findViewById(R.id.actionButton), root.findViewById(R.id.closeButton));
    }
}
