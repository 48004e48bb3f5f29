/*
 * Binds the fragment_favourite_words layout. inflate creates the view and hands it to bind. bind
 * builds the binding from seven looked-up views, then sets btnPrev and btnNext on the new object.
 * Those two fields are not final and are not constructor parameters, so a binding made directly
 * with the constructor keeps them null until someone assigns them.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.all_languages_translator_ga_new.R;

/**
 * View binding of fragment_favourite_words: the word list, its header picture, the loading bar
 * and group, and the empty picture and text.
 */
public final class FragmentFavouriteWordsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView imageView;
    public final ProgressBar progressBar;
    public final Group group;
    public final RecyclerView recyclerView;
    public final ImageView emptyImageView;
    public final TextView emptyTextView;
    /** Previous and next saved word. */
    public View btnPrev;
    /**
     * Not final, like btnPrev, so any holder of the binding can reassign it.
     */
    public View btnNext;

    public FragmentFavouriteWordsBinding(ConstraintLayout rootView, ImageView imageView, ProgressBar progressBar, Group group, RecyclerView recyclerView, ImageView emptyImageView, TextView emptyTextView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.group = group;
        this.recyclerView = recyclerView;
        this.emptyImageView = emptyImageView;
        this.emptyTextView = emptyTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentFavouriteWordsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach false keeps bind's input the layout's own root; the flag is applied below by
        // hand, and a true flag with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_favourite_words, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentFavouriteWordsBinding bind(View root) {
        FragmentFavouriteWordsBinding binding = new FragmentFavouriteWordsBinding((ConstraintLayout) root, root.findViewById(R.id.imageView),
                root.findViewById(R.id.progressBar), root.findViewById(R.id.group), root.findViewById(R.id.recyclerView),
                root.findViewById(R.id.emptyImageView), root.findViewById(R.id.emptyTextView));
        // Set after construction; if the layout has no view with this id, findViewById returns
        // null and the field stays null.
        binding.btnPrev = root.findViewById(R.id.btnPrev);
        binding.btnNext = root.findViewById(R.id.btnNext);
        return binding;
    }
}
