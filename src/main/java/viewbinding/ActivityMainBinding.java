/*
 * Binds activity_main: inflating it gives the root ConstraintLayout and the navigation host
 * container found inside it.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.all_languages_translator_ga_new.R;

/** View binding of activity_main: the root layout and its navigation host. */
public final class ActivityMainBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * The same object as rootView, exposed under the layout's root id.
     */
    public final ConstraintLayout main;
    public final View navHostContainer;

    public ActivityMainBinding(ConstraintLayout rootView, View navHostContainer) {
        this.rootView = rootView;
        this.main = rootView;
        this.navHostContainer = navHostContainer;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container; the layout's root
        // must be a ConstraintLayout or the cast fails.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activity_main, null, false);
        // findViewById returns null if the layout has no nav_host_container view.
        return new ActivityMainBinding(root, root.findViewById(R.id.nav_host_container));
    }
}
