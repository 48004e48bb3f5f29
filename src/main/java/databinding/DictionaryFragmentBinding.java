/*
 * Binds the dictionary_fragment layout for the dictionary screen: its search bar, progress bars,
 * result views and prompt views. There is no inflate. bind takes a view the caller has already
 * inflated, casts it to ConstraintLayout and looks up each of its thirteen children by id. It
 * passes them in the constructor's parameter order, and the constructor only stores them.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.example.all_languages_translator_ga_new.R;

/**
 * View binding of dictionary_fragment. groupAll holds the result row (word, speak, copy, star);
 * groupResult the prompt (tvError and ivShare, the picture beside it).
 */
public final class DictionaryFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivVoice;
    public final EditText etSearch;
    public final ImageView ivSearch;
    public final ProgressBar progressSearch;
    /**
     * Visibility set on a Group applies to every view it references, so one call shows or hides
     * the whole set.
     */
    public final Group groupAll;
    public final TextView tvWord;
    public final ImageView ivSpeak;
    public final ProgressBar progressSpeak;
    public final ImageView ivCopy;
    public final ImageView ivFavorite;
    public final Group groupResult;
    public final TextView tvError;
    public final ImageView ivShare;

    /**
     * Many parameters share the ImageView or ProgressBar type, so the order is checked only by the
     * types, not by meaning.
     */
    public DictionaryFragmentBinding(ConstraintLayout rootView, ImageView ivVoice, EditText etSearch, ImageView ivSearch, ProgressBar progressSearch, Group groupAll, TextView tvWord, ImageView ivSpeak, ProgressBar progressSpeak, ImageView ivCopy, ImageView ivFavorite, Group groupResult, TextView tvError, ImageView ivShare) {
        this.rootView = rootView;
        this.ivVoice = ivVoice;
        this.etSearch = etSearch;
        this.ivSearch = ivSearch;
        this.progressSearch = progressSearch;
        this.groupAll = groupAll;
        this.tvWord = tvWord;
        this.ivSpeak = ivSpeak;
        this.progressSpeak = progressSpeak;
        this.ivCopy = ivCopy;
        this.ivFavorite = ivFavorite;
        this.groupResult = groupResult;
        this.tvError = tvError;
        this.ivShare = ivShare;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DictionaryFragmentBinding bind(View root) {
        // Arguments must follow the constructor's order; swapping ivSpeak, ivCopy and ivFavorite
        // would compile and silently wire the wrong views. A root that is not a ConstraintLayout
        // throws ClassCastException.
        return new DictionaryFragmentBinding((ConstraintLayout) root,
                root.findViewById(R.id.ivVoice),
                root.findViewById(R.id.etSearch),
                root.findViewById(R.id.ivSearch),
                root.findViewById(R.id.progressSearch),
                root.findViewById(R.id.groupAll),
                root.findViewById(R.id.tvWord),
                root.findViewById(R.id.ivSpeak),
                root.findViewById(R.id.progressSpeak),
                root.findViewById(R.id.ivCopy),
                root.findViewById(R.id.ivFavorite),
                root.findViewById(R.id.groupResult),
                root.findViewById(R.id.tvError),
                root.findViewById(R.id.ivShare));
    }
}
