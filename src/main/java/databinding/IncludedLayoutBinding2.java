/*
 * Binds the native_loading_language layout's root and two of its children, adBodyShimmer and
 * adIconShimmer. inflate creates the view, adds it to the parent if asked and passes it to bind.
 * bind looks up both children and builds the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.all_languages_translator_ga_new.R;

/** View binding of the native-ad loading placeholder included in the language screen. */
public final class IncludedLayoutBinding2 implements ViewBinding {
    public final ConstraintLayout loadingView;
    public final View adBodyShimmer;
    public final View adIconShimmer;
    /**
     * bind always sets this to 0; any other value comes only from calling the constructor
     * directly.
     */
    public final int kind;

    public IncludedLayoutBinding2(ConstraintLayout loadingView, View adBodyShimmer, View adIconShimmer, int kind) {
        this.loadingView = loadingView;
        this.adBodyShimmer = adBodyShimmer;
        this.adIconShimmer = adIconShimmer;
        this.kind = kind;
    }

    @Override
    public final ConstraintLayout getRoot() {
        // The root is the loadingView field itself; there is no separate root field.
        return loadingView;
    }

    public static IncludedLayoutBinding2 bind(View view) {
        return new IncludedLayoutBinding2((ConstraintLayout) view, view.findViewById(R.id.adBodyShimmer), view.findViewById(R.id.adIconShimmer), 0);
    }

    public static IncludedLayoutBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach false keeps bind's input the layout's own root; a true flag with a null parent
        // throws NullPointerException when the view is added below.
        View view = inflater.inflate(R.layout.native_loading_language, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
