/*
 * Gathers the close icon, scroll view, progress indicator and text view of a full-text layout into
 * one object. bind takes an already inflated view, casts it to ConstraintLayout and looks up the
 * four children by id. There is no inflate, so the caller inflates the layout first.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.example.all_languages_translator_ga_new.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/** View binding of fragment_dialog_full_text: close icon, loader and the text in its scroll view. */
public final class FullScreenTextBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Looked up under the id icClose, so the field name and the layout id differ.
     */
    public final ImageView closeButton;
    public final NestedScrollView resultScroll;
    public final CircularProgressIndicator progressIndicator;
    public final MaterialTextView resultText;

    public FullScreenTextBinding(ConstraintLayout root, ImageView closeButton, NestedScrollView resultScroll,
                                 CircularProgressIndicator progressIndicator, MaterialTextView resultText) {
        this.root = root;
        this.closeButton = closeButton;
        this.resultScroll = resultScroll;
        this.progressIndicator = progressIndicator;
        this.resultText = resultText;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return root;
    }

    /**
     * A missing id yields a null field rather than an error here; a root that is not a
     * ConstraintLayout throws ClassCastException.
     */
    public static FullScreenTextBinding bind(View view) {
        return new FullScreenTextBinding((ConstraintLayout) view, view.findViewById(R.id.icClose), view.findViewById(R.id.resultScroll),
                view.findViewById(R.id.progressIndicator), view.findViewById(R.id.resultText));
    }
}
