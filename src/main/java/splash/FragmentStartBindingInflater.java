/*
 * Builds the view binding for the start screen layout as a three-argument function object. It
 * inflates the layout, optionally attaches it to the parent, then looks up each required child by
 * ID in a fixed order. As it goes it records the ID being checked, so the first missing view
 * produces a NullPointerException naming that resource. When every lookup succeeds it returns a
 * StartFragmentBinding holding the root and the children it keeps, and the shared INSTANCE lets
 * callers pass this function around without creating new objects.
 */
package splash;

import databinding.IncludedLayoutBinding;
import databinding.StartFragmentBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.translate.voice.speech.language.camera.translation.free.R;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class FragmentStartBindingInflater extends FunctionReferenceImpl
        implements Function3 {
    /**
     * The reference metadata describes the static inflate(LayoutInflater, ViewGroup, boolean)
     * method of the binding class, with an arity of 3 matching Function3.
     */
    public static final FragmentStartBindingInflater INSTANCE = new FragmentStartBindingInflater(3, StartFragmentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/translate/voice/speech/language/camera/translation/free/databinding/FragmentStartBinding;", 0);

    public FragmentStartBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater p0 = (LayoutInflater) obj;
        ViewGroup p1 = (ViewGroup) obj2;
        // Unboxing the third argument throws if a null Boolean is passed.
        boolean p2 = (Boolean) obj3;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Inflated with attachToParent false and added by hand below, so the parent only supplies
        // layout parameters unless the flag is set.
        View inflate = p0.inflate(R.layout.fragment_start, p1, false);
        // When the flag is true the parent must be non-null, since only the inflater is checked
        // for null.
        if (p2) {
            p1.addView(inflate);
        }
        // i always holds the ID about to be looked up, so when a lookup fails, control falls out
        // of the nested ifs with i naming the missing view.
        int i = R.id.actionMayContainAd;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.actionMayContainAd);
        if (textView != null) {
            i = R.id.adContainer;
            FrameLayout adMedia = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.adContainer);
            if (adMedia != null) {
                i = R.id.camera;
                // The camera, loadingView and texttranlst views are only checked for presence and
                // are not stored in the binding.
                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.camera)) != null) {
                    i = R.id.divider;
                    View widgetInfoMedia = ViewBindings.findChildViewById(inflate, R.id.divider);
                    if (widgetInfoMedia != null) {
                        i = R.id.getStarted;
                        TextView widgetTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.getStarted);
                        if (widgetTitle != null) {
                            i = R.id.loadingProgressHorizontal;
                            LottieAnimationView loadingProgressHorizontal = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.loadingProgressHorizontal);
                            if (loadingProgressHorizontal != null) {
                                i = R.id.loadingText;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.loadingText);
                                if (textView2 != null) {
                                    i = R.id.loadingView;
                                    if (((LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.loadingView)) != null) {
                                        i = R.id.texttranlst;
                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.texttranlst)) != null) {
                                            i = R.id.viewIncluedeCountryPopup;
                                            View includedView = ViewBindings.findChildViewById(inflate, R.id.viewIncluedeCountryPopup);
                                            if (includedView != null) {
                                                // The included view is turned into its own binding
                                                // object at once, and that binding, not the raw
                                                // view, goes into the result.
                                                IncludedLayoutBinding bind = IncludedLayoutBinding.bind(includedView);
                                                i = R.id.view_media_anchor;
                                                View viewMediaAnchor = ViewBindings.findChildViewById(inflate, R.id.view_media_anchor);
                                                if (viewMediaAnchor != null) {
                                                    // The root is cast to ConstraintLayout, so the
                                                    // fragment_start layout must use that as its root
                                                    // element.
                                                    ConstraintLayout root = (ConstraintLayout) inflate;
                                                    return new StartFragmentBinding(root, textView, adMedia, widgetInfoMedia, widgetTitle, loadingProgressHorizontal, textView2, bind, viewMediaAnchor);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the recorded ID into its resource name for the message, so a
        // missing divider yields a message ending in the divider's name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
