/*
 * Inflates layout 2131492941 and gathers its required child views into a
 * FragmentTextTranslationBinding. e inflates without attaching and adds the root to parent only
 * when asked. It then looks up each child id in a fixed order, each lookup nested inside the
 * success of the one before. id is updated just before every lookup, so a null result falls
 * through to the end, where that id's resource name goes into a NullPointerException. When every
 * lookup succeeds, the kept views are passed to the binding constructor after the root, in lookup
 * order.
 */
package app.texttranslation.tasks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import databinding.FragmentTextTranslationBinding;
import databinding.IncludedLayoutBinding;

/**
 * Used through INSTANCE; an instance holds nothing of its own beyond what the y6.i_2 constructor
 * receives.
 */
public final class TextTranslationBindingInflater extends y6.i_2 implements x6.q_2 {
    /**
     * Arity 3 matches the three parameters e takes; the name and signature strings are handed to
     * the y6.i_2 constructor unchanged.
     */
    public static final TextTranslationBindingInflater INSTANCE = new TextTranslationBindingInflater(3, FragmentTextTranslationBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/translate/voice/speech/language/camera/translation/free/databinding/FragmentTextTranslationBinding;", 0);

    /**
     * Forwards all five values to y6.i_2 unchanged; within this code only INSTANCE calls it.
     */
    public TextTranslationBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /**
     * Takes an inflater, a parent and a boxed boolean, in that order, and returns the binding or
     * throws.
     */
    @Override
    public final Object e(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        // Unboxing throws a NullPointerException when p2 is null, before anything is inflated.
        boolean attachToParent = ((Boolean) p2).booleanValue();
        y6.k_2.f(inflater, "p0");
        // With attachToRoot false, LayoutInflater returns the inflated layout itself, so root is
        // the layout's top view whether or not it is later added to parent.
        View root = inflater.inflate(2131492941, parent, false);
        // The root is added only on request; a null parent with attachToParent true fails here
        // with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Id of the view looked up last; reported when that view is missing
        int id = 2131296312;
        // The first lookup is kept as a plain View, so its class is never checked. Every later
        // cast to a specific widget type throws ClassCastException instead of the missing-view
        // error if the view found has another type.
        View anchorView = M0.j_2.j(2131296312, root);
        // A null result here skips every nested block, so id is still 2131296312 when the
        // exception is built.
        if (anchorView != null) {
            id = 2131296399;
            // This Barrier is only tested for null and never stored, so the layout must contain it
            // even though the constructor gets no argument for it.
            if (((Barrier) M0.j_2.j(2131296399, root)) != null) {
                id = 2131296426;
                // Each kept view stays in a local until the constructor call at the innermost
                // level; none is used before every lookup has passed.
                AppCompatButton appCompatButton = (AppCompatButton) M0.j_2.j(2131296426, root);
                if (appCompatButton != null) {
                    id = 2131296427;
                    // Example: if this lookup returns null, id still holds 2131296427 from the
                    // line above, control skips all deeper blocks, and the message names that
                    // resource.
                    TextView textView = (TextView) M0.j_2.j(2131296427, root);
                    if (textView != null) {
                        id = 2131296520;
                        // The edit text is cast to its AppCompat type, so a plain EditText in the
                        // layout would fail this cast.
                        AppCompatEditText appCompatEditText = (AppCompatEditText) M0.j_2.j(2131296520, root);
                        if (appCompatEditText != null) {
                            id = 2131296549;
                            // Two Flow helpers are looked up in turn and both kept; the first
                            // precedes the second in the constructor call.
                            Flow flow = (Flow) M0.j_2.j(2131296549, root);
                            if (flow != null) {
                                id = 2131296550;
                                // Depth grows one level per lookup. Adding a required view means
                                // an id assignment, a lookup and a null check at the matching
                                // place, plus a constructor argument.
                                Flow flow2 = (Flow) M0.j_2.j(2131296550, root);
                                if (flow2 != null) {
                                    id = 2131296554;
                                    // Assigning id before the lookup rather than after is what
                                    // makes the error name the view that failed. Putting the
                                    // assignment after the lookup would report the previous id.
                                    FrameLayout frameLayout = (FrameLayout) M0.j_2.j(2131296554, root);
                                    if (frameLayout != null) {
                                        id = 2131296574;
                                        // Both Group views are kept; like the Flows, they are cast
                                        // from the generic result, so a changed view type in the
                                        // layout shows up as a ClassCastException here.
                                        Group group = (Group) M0.j_2.j(2131296574, root);
                                        if (group != null) {
                                            id = 2131296575;
                                            // group2 follows group in both lookup order and
                                            // constructor order.
                                            Group group2 = (Group) M0.j_2.j(2131296575, root);
                                            if (group2 != null) {
                                                id = 2131296597;
                                                // Presence-only check: this AppCompatImageView must
                                                // exist but is not passed on.
                                                if (((AppCompatImageView) M0.j_2.j(2131296597, root)) != null) {
                                                    id = 2131296599;
                                                    // Cast to ImageView rather than AppCompatImageView,
                                                    // so this slot accepts any ImageView subclass.
                                                    ImageView imageView = (ImageView) M0.j_2.j(2131296599, root);
                                                    if (imageView != null) {
                                                        id = 2131296619;
                                                        // Presence-only, like the check two lookups earlier;
                                                        // removing either id from the layout makes e throw
                                                        // even though nothing reads these views.
                                                        if (((AppCompatImageView) M0.j_2.j(2131296619, root)) != null) {
                                                            id = 2131296620;
                                                            ImageView imageView2 = (ImageView) M0.j_2.j(2131296620, root);
                                                            if (imageView2 != null) {
                                                                id = 2131296625;
                                                                // From here the kept image views alternate between
                                                                // ImageView and AppCompatImageView casts, and the
                                                                // constructor's parameter types must match each one
                                                                // in this order.
                                                                AppCompatImageView appCompatImageView3 = (AppCompatImageView) M0.j_2.j(2131296625, root);
                                                                if (appCompatImageView3 != null) {
                                                                    id = 2131296630;
                                                                    ImageView imageView3 = (ImageView) M0.j_2.j(2131296630, root);
                                                                    if (imageView3 != null) {
                                                                        id = 2131296651;
                                                                        // Each of these AppCompatImageView lookups is kept
                                                                        // and passed on, unlike the two presence-only ones
                                                                        // earlier.
                                                                        AppCompatImageView appCompatImageView4 = (AppCompatImageView) M0.j_2.j(2131296651, root);
                                                                        if (appCompatImageView4 != null) {
                                                                            id = 2131296654;
                                                                            AppCompatImageView appCompatImageView5 = (AppCompatImageView) M0.j_2.j(2131296654, root);
                                                                            if (appCompatImageView5 != null) {
                                                                                id = 2131296655;
                                                                                AppCompatImageView appCompatImageView6 = (AppCompatImageView) M0.j_2.j(2131296655, root);
                                                                                if (appCompatImageView6 != null) {
                                                                                    id = 2131296658;
                                                                                    // Views of the same type are told apart only by
                                                                                    // their position in the constructor call, so
                                                                                    // swapping imageFilterView and imageFilterView2
                                                                                    // there would compile and bind them crosswise.
                                                                                    ImageFilterView imageFilterView = (ImageFilterView) M0.j_2.j(2131296658, root);
                                                                                    if (imageFilterView != null) {
                                                                                        id = 2131296659;
                                                                                        ImageFilterView imageFilterView2 = (ImageFilterView) M0.j_2.j(2131296659, root);
                                                                                        if (imageFilterView2 != null) {
                                                                                            id = 2131296660;
                                                                                            // The code relies only on id being assigned before
                                                                                            // each lookup, not on any ordering of the id values.
                                                                                            AppCompatImageView appCompatImageView7 = (AppCompatImageView) M0.j_2.j(2131296660, root);
                                                                                            if (appCompatImageView7 != null) {
                                                                                                id = 2131296661;
                                                                                                AppCompatImageView appCompatImageView8 = (AppCompatImageView) M0.j_2.j(2131296661, root);
                                                                                                if (appCompatImageView8 != null) {
                                                                                                    id = 2131296679;
                                                                                                    // appCompatImageView9 and appCompatImageView10 are
                                                                                                    // the last image views; right after them the root is
                                                                                                    // cast.
                                                                                                    AppCompatImageView appCompatImageView9 = (AppCompatImageView) M0.j_2.j(2131296679, root);
                                                                                                    if (appCompatImageView9 != null) {
                                                                                                        id = 2131296680;
                                                                                                        AppCompatImageView appCompatImageView10 = (AppCompatImageView) M0.j_2.j(2131296680, root);
                                                                                                        if (appCompatImageView10 != null) {
                                                                                                            // Root is cast to ConstraintLayout only after all
                                                                                                            // earlier lookups pass; a layout with a different
                                                                                                            // top view type throws ClassCastException here
                                                                                                            // instead of the missing-view error.
                                                                                                            ConstraintLayout constraintLayout = (ConstraintLayout) root;
                                                                                                            id = 2131296789;
                                                                                                            // Kept as a plain View and handed to
                                                                                                            // IncludedLayoutBinding.bind, so the outer binding
                                                                                                            // stores the resulting IncludedLayoutBinding rather
                                                                                                            // than this view.
                                                                                                            View includedView = M0.j_2.j(2131296789, root);
                                                                                                            if (includedView != null) {
                                                                                                                // bind runs before the next id is assigned, so any
                                                                                                                // exception it throws comes from bind itself and not
                                                                                                                // from the missing-view message.
                                                                                                                IncludedLayoutBinding includedBinding = IncludedLayoutBinding.bind(includedView);
                                                                                                                id = 2131296861;
                                                                                                                // Two ProgressBar views are required and both are
                                                                                                                // kept.
                                                                                                                ProgressBar progressBar = (ProgressBar) M0.j_2.j(2131296861, root);
                                                                                                                if (progressBar != null) {
                                                                                                                    id = 2131296863;
                                                                                                                    // The second ProgressBar follows directly, and its
                                                                                                                    // constructor slot comes right after the first one.
                                                                                                                    ProgressBar progressBar2 = (ProgressBar) M0.j_2.j(2131296863, root);
                                                                                                                    if (progressBar2 != null) {
                                                                                                                        id = 2131296900;
                                                                                                                        // Of three NestedScrollView lookups, only this first
                                                                                                                        // one is kept; the next two are checked for presence
                                                                                                                        // and dropped.
                                                                                                                        NestedScrollView nestedScrollView = (NestedScrollView) M0.j_2.j(2131296900, root);
                                                                                                                        if (nestedScrollView != null) {
                                                                                                                            id = 2131296903;
                                                                                                                            // Presence-only: this NestedScrollView must exist
                                                                                                                            // but is not passed to the constructor.
                                                                                                                            if (((NestedScrollView) M0.j_2.j(2131296903, root)) != null) {
                                                                                                                                id = 2131296904;
                                                                                                                                // The last presence-only check; every view found
                                                                                                                                // after it is kept.
                                                                                                                                if (((NestedScrollView) M0.j_2.j(2131296904, root)) != null) {
                                                                                                                                    id = 2131297039;
                                                                                                                                    // Six TextView lookups in a row; each must exist,
                                                                                                                                    // and their order here fixes which constructor slot
                                                                                                                                    // each one fills.
                                                                                                                                    TextView textView2 = (TextView) M0.j_2.j(2131297039, root);
                                                                                                                                    if (textView2 != null) {
                                                                                                                                        id = 2131297040;
                                                                                                                                        TextView textView3 = (TextView) M0.j_2.j(2131297040, root);
                                                                                                                                        if (textView3 != null) {
                                                                                                                                            id = 2131297041;
                                                                                                                                            TextView textView4 = (TextView) M0.j_2.j(2131297041, root);
                                                                                                                                            if (textView4 != null) {
                                                                                                                                                id = 2131297042;
                                                                                                                                                TextView textView5 = (TextView) M0.j_2.j(2131297042, root);
                                                                                                                                                if (textView5 != null) {
                                                                                                                                                    id = 2131297043;
                                                                                                                                                    TextView textView6 = (TextView) M0.j_2.j(2131297043, root);
                                                                                                                                                    if (textView6 != null) {
                                                                                                                                                        id = 2131297044;
                                                                                                                                                        // The sixth TextView closes the text group;
                                                                                                                                                        // textView2 through textView7 fill consecutive
                                                                                                                                                        // constructor slots.
                                                                                                                                                        TextView textView7 = (TextView) M0.j_2.j(2131297044, root);
                                                                                                                                                        if (textView7 != null) {
                                                                                                                                                            id = 2131297151;
                                                                                                                                                            // Five plain View lookups finish the chain; they are
                                                                                                                                                            // kept without a cast, so any view type is accepted
                                                                                                                                                            // for them.
                                                                                                                                                            View separatorView1 = M0.j_2.j(2131297151, root);
                                                                                                                                                            if (separatorView1 != null) {
                                                                                                                                                                id = 2131297130;
                                                                                                                                                                View separatorView2 = M0.j_2.j(2131297130, root);
                                                                                                                                                                if (separatorView2 != null) {
                                                                                                                                                                    id = 2131297132;
                                                                                                                                                                    // With no cast, these lookups can fail only by the
                                                                                                                                                                    // view being absent.
                                                                                                                                                                    View separatorView3 = M0.j_2.j(2131297132, root);
                                                                                                                                                                    if (separatorView3 != null) {
                                                                                                                                                                        id = 2131297138;
                                                                                                                                                                        View separatorView4 = M0.j_2.j(2131297138, root);
                                                                                                                                                                        if (separatorView4 != null) {
                                                                                                                                                                            id = 2131297139;
                                                                                                                                                                            // The last lookup; once it succeeds no exception
                                                                                                                                                                            // path remains and the method returns.
                                                                                                                                                                            View separatorView5 = M0.j_2.j(2131297139, root);
                                                                                                                                                                            if (separatorView5 != null) {
                                                                                                                                                                                // The constructor takes the root first and then the
                                                                                                                                                                                // kept views in lookup order, with includedBinding
                                                                                                                                                                                // in the slot of the view found at 2131296789;
                                                                                                                                                                                // presence-only views are left out.
                                                                                                                                                                                return new FragmentTextTranslationBinding(constraintLayout, anchorView, appCompatButton, textView, appCompatEditText, flow, flow2, frameLayout, group, group2, imageView, imageView2, appCompatImageView3, imageView3, appCompatImageView4, appCompatImageView5, appCompatImageView6, imageFilterView, imageFilterView2, appCompatImageView7, appCompatImageView8, appCompatImageView9, appCompatImageView10, includedBinding, progressBar, progressBar2, nestedScrollView, textView2, textView3, textView4, textView5, textView6, textView7, separatorView1, separatorView2, separatorView3, separatorView4, separatorView5);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, since the success path returns inside the
        // nesting; getResourceName throws Resources.NotFoundException if id has no resource name.
        String resourceName = root.getResources().getResourceName(id);
        // Example: a missing view 2131296549 produces this message text followed by that id's full
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
