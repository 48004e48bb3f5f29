/*
 * Holds the views of one history row, each looked up once by id when the binding is built, so an
 * adapter does not search the view tree on every bind. inflate creates the row under a parent
 * without attaching it, and the constructor then resolves each child from that root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.all_languages_translator_ga_new.R;

/** View binding of item_history: one row of the translation or conversation history list. */
public final class ItemHistoryBinding implements ViewBinding {
    public final FrameLayout root;
    public final ConstraintLayout itemHistory;
    public final View oddRowLayout;
    public final View evenRowLayout;
    public final TextView firstLanguageName;
    public final TextView secondLanguageName;
    public final TextView firstText;
    public final TextView secondText;
    public final AppCompatImageView deleteIcon;

    public ItemHistoryBinding(FrameLayout root) {
        this.root = root;
        // findViewById returns null for an id the layout lacks, so any of these fields can be null
        // if the layout changes.
        this.itemHistory = root.findViewById(R.id.itemHistory);
        this.oddRowLayout = root.findViewById(R.id.oddRowLayout);
        this.evenRowLayout = root.findViewById(R.id.evenRowLayout);
        this.firstLanguageName = root.findViewById(R.id.firstLanguageName);
        this.secondLanguageName = root.findViewById(R.id.secondLanguageName);
        this.firstText = root.findViewById(R.id.firstText);
        this.secondText = root.findViewById(R.id.secondText);
        this.deleteIcon = root.findViewById(R.id.deleteIcon);
    }

    @Override
    public final FrameLayout getRoot() {
        return root;
    }

    public static ItemHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing the parent with attach set to false lets the row take its layout params from the
        // parent while leaving the actual adding to the list. The cast throws ClassCastException
        // if the layout's root is not a FrameLayout.
        return new ItemHistoryBinding((FrameLayout) inflater.inflate(R.layout.item_history, parent, false));
    }
}
