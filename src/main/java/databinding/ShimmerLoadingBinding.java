/*
 * Wraps the ad-loading placeholder root so it can be passed around as a ViewBinding.
 */
package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of shimmer_loading: the placeholder shown while a native ad loads. */
public final class ShimmerLoadingBinding implements ViewBinding {
    public final ConstraintLayout shimmerView;

    public ShimmerLoadingBinding(ConstraintLayout shimmerView) {
        this.shimmerView = shimmerView;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return shimmerView;
    }

    /**
     * Does no child lookups and only casts the view. A null view gives a binding whose root is
     * null, because casting null does not throw. A view that is not a ConstraintLayout throws
     * ClassCastException.
     */
    public static ShimmerLoadingBinding bind(View view) {
        return new ShimmerLoadingBinding((ConstraintLayout) view);
    }
}
