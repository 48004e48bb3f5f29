/*
 * Holds typed references to the views of the app-language screen, so callers do not repeat
 * lookups. inflate creates the layout and hands it to bind. bind looks each view up by id once and
 * passes them all to the constructor, which only stores them. The ad loading area gets its own
 * nested binding, built from the nativeLoading view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.all_languages_translator_ga_new.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/** View binding of fragment_language (the app language screen). */
public final class LanguageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final EditText etSearch;
    public final Group loadingGroup;
    public final AppCompatImageView icBack;
    public final FrameLayout adContainer;
    /**
     * Built by IncludedLayoutBinding2.bind from the nativeLoading view, so its views come from
     * that included layout and not from a lookup on root.
     */
    public final IncludedLayoutBinding2 adLoadingLayout;
    public final CircularProgressIndicator progressIndicator;
    public final RecyclerView rvLanguages;
    public final FrameLayout overlayContainer;
    public final View emptyState;
    public final TextView tvApply;
    public final View viewSearchBg;
    public final View viewLine;

    public LanguageBinding(ConstraintLayout root, EditText etSearch, Group loadingGroup, AppCompatImageView icBack, FrameLayout adContainer, IncludedLayoutBinding2 adLoadingLayout, CircularProgressIndicator progressIndicator, RecyclerView rvLanguages, FrameLayout overlayContainer, View emptyState, TextView tvApply, View viewSearchBg, View viewLine) {
        this.root = root;
        this.etSearch = etSearch;
        this.loadingGroup = loadingGroup;
        this.icBack = icBack;
        this.adContainer = adContainer;
        this.adLoadingLayout = adLoadingLayout;
        this.progressIndicator = progressIndicator;
        this.rvLanguages = rvLanguages;
        this.overlayContainer = overlayContainer;
        this.emptyState = emptyState;
        this.tvApply = tvApply;
        this.viewSearchBg = viewSearchBg;
        this.viewLine = viewLine;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return root;
    }

    /**
     * view must be the ConstraintLayout root of fragment_language, or the cast throws
     * ClassCastException. findViewById returns null for an id the layout lacks, so a field can end
     * up null instead of failing here. Some fields take ids with other names: adContainer comes
     * from nativeContainer and adLoadingLayout from nativeLoading.
     */
    public static LanguageBinding bind(View view) {
        return new LanguageBinding((ConstraintLayout) view, view.findViewById(R.id.etSearch), view.findViewById(R.id.loadingGroup),
                view.findViewById(R.id.icBack), view.findViewById(R.id.nativeContainer), IncludedLayoutBinding2.bind(view.findViewById(R.id.nativeLoading)),
                view.findViewById(R.id.progressIndicator), view.findViewById(R.id.rvLanguages), view.findViewById(R.id.overlayContainer),
                view.findViewById(R.id.main), view.findViewById(R.id.tvApply), view.findViewById(R.id.viewSearchBg), view.findViewById(R.id.viewLine));
    }

    public static LanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attachToRoot false gives the new view layout params from
        // parent and still returns the inflated view itself. Passing true would return parent
        // instead, which bind could not use as the root.
        View view = inflater.inflate(R.layout.fragment_language, parent, false);
        // parent must be non-null when attachToParent is true. With false, parent is only used for
        // layout params.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
