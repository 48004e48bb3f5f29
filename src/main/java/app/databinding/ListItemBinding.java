/*
 * Holds the views of one conversation bubble, each resolved once by id from the ConstraintLayout
 * root. inflate always inflates the view detached and then adds it to the parent itself when
 * asked, so the binding is built the same way whether or not the view was attached.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.all_languages_translator_ga_new.R;

/** View binding of conversation_list_item: one message bubble of the voice conversation. */
public final class ListItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View bubble;
    public final View languageBar;
    public final TextView firstLanguage;
    public final TextView secondLanguage;
    public final TextView firstLangLabel;
    public final TextView secondLangLabel;
    public final ImageView playButton;
    public final ImageView actionButton;
    public final ProgressBar progressBar;

    public ListItemBinding(ConstraintLayout root) {
        this.root = root;
        bubble = root.findViewById(R.id.bubble);
        languageBar = root.findViewById(R.id.languageBar);
        firstLanguage = root.findViewById(R.id.firstLanguage);
        secondLanguage = root.findViewById(R.id.secondLanguage);
        firstLangLabel = root.findViewById(R.id.firstLangLabel);
        secondLangLabel = root.findViewById(R.id.secondLangLabel);
        playButton = root.findViewById(R.id.playButton);
        actionButton = root.findViewById(R.id.actionButton);
        progressBar = root.findViewById(R.id.progressBar);
    }

    @Override
    public final ConstraintLayout getRoot() {
        return root;
    }

    public static ListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the item's own root. With attach set to true,
        // LayoutInflater would return the parent instead, and the cast below would fail.
        View view = inflater.inflate(R.layout.conversation_list_item, parent, false);
        // A null parent skips the add even when attaching was requested, so the caller gets a
        // detached view.
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new ListItemBinding((ConstraintLayout) view);
    }
}
