/*
 * Wraps only the root of included_layout, with no child views. inflate creates it with no parent
 * and passes it to bind, which casts it to ConstraintLayout; bind also accepts a view the caller
 * already has.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.all_languages_translator_ga_new.R;

/** View binding of included_layout: the full-screen "loading" overlay. */
public final class IncludedLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;

    public IncludedLayoutBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return root;
    }

    public static IncludedLayoutBinding bind(View view) {
        return new IncludedLayoutBinding((ConstraintLayout) view);
    }

    public static IncludedLayoutBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's XML layout attributes are not resolved until it is added to a
        // container.
        return bind(inflater.inflate(R.layout.included_layout, null, false));
    }
}
