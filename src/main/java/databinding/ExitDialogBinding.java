/*
 * Binds the save_conversation_dialog layout's root and two buttons. inflate creates the layout
 * with no parent, casts the root to ConstraintLayout, looks up both buttons by id and passes them
 * to the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.all_languages_translator_ga_new.R;

/** View binding of save_conversation_dialog: save or skip an unsaved conversation on leaving. */
public final class ExitDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView positiveButton;
    /**
     * Declared as a plain View, so callers can set listeners and visibility but need a cast for
     * text; positiveButton is a TextView.
     */
    public final View negativeButton;

    public ExitDialogBinding(ConstraintLayout rootView, TextView positiveButton, View negativeButton) {
        this.rootView = rootView;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    public static ExitDialogBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.save_conversation_dialog, null, false);
        return new ExitDialogBinding((ConstraintLayout) view, view.findViewById(R.id.positiveButton), view.findViewById(R.id.negativeButton));
    }
}
