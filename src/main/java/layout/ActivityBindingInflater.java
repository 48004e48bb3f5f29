/*
 * Shared single instance whose inflate returns ActivityMainBinding typed as Object, so callers
 * must cast the result to reach its views.
 */
package layout;

import android.view.LayoutInflater;

import viewbinding.ActivityMainBinding;

/** Inflates MainActivity's layout. */
public final class ActivityBindingInflater {
    public static final ActivityBindingInflater INSTANCE = new ActivityBindingInflater();

    public final Object inflate(LayoutInflater inflater) {
        return ActivityMainBinding.inflate(inflater);
    }
}
