/*
 * Holds the start screen's views: the get-started and ad-notice texts, an ad frame, a Lottie
 * loading animation with its text, an IncludedLayoutBinding and a media anchor view. There is no
 * bind or inflate, so its builder must look the views up and pass them in constructor order. The
 * binding stores them and exposes rootView as its root.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/** View binding of fragment_start (built by splash.FragmentStartBindingInflater). */
public final class StartFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView actionMayContainAd;
    public final FrameLayout adContainer;
    public final View divider;
    public final TextView getStarted;
    public final LottieAnimationView loadingProgressHorizontal;
    public final TextView loadingText;
    public final IncludedLayoutBinding includedLayout;
    public final View viewMediaAnchor;

    /**
     * Parameters are stored as given, with no checks. getStarted and loadingText are both
     * TextViews, so swapping them still compiles but exchanges the two fields.
     */
    public StartFragmentBinding(ConstraintLayout rootView, TextView actionMayContainAd, FrameLayout adContainer, View divider,
            TextView getStarted, LottieAnimationView loadingProgressHorizontal, TextView loadingText,
            IncludedLayoutBinding includedLayout, View viewMediaAnchor) {
        this.rootView = rootView;
        this.actionMayContainAd = actionMayContainAd;
        this.adContainer = adContainer;
        this.divider = divider;
        this.getStarted = getStarted;
        this.loadingProgressHorizontal = loadingProgressHorizontal;
        this.loadingText = loadingText;
        this.includedLayout = includedLayout;
        this.viewMediaAnchor = viewMediaAnchor;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }
}
