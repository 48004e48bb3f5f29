/*
 * Turns the home screen layout into a FragmentHomeBinding, packaged as a three-argument function
 * reference so it can be passed wherever a (LayoutInflater, ViewGroup, Boolean) to binding
 * function is expected. invoke inflates the layout and optionally attaches it. It then looks up
 * each required child view in a fixed order, nesting one if per view, and the native ad card gets
 * its own inner chain that builds a NativeAdBinding. Two id variables track the view currently
 * being looked up, one for the fragment root and one for the ad card, so whichever lookup comes
 * back null can be named in the NullPointerException thrown at the end. Only a pass in which every
 * check succeeds reaches the return.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.translate.voice.speech.language.camera.translation.free.R;

import M0.j_2;
import databinding.FragmentHomeBinding;
import databinding.NativeAdBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state of its own: the single INSTANCE below carries the reference metadata, and every
 * call to invoke inflates a fresh view tree.
 */
public final class HomeBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Metadata for the reference, passed straight to FunctionReferenceImpl: arity 3, owner
     * FragmentHomeBinding, member name inflate and its JVM signature; the trailing 0 is forwarded
     * unchanged.
     */
    public static final HomeBindingInflater INSTANCE = new HomeBindingInflater(3, FragmentHomeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/translate/voice/speech/language/camera/translation/free/databinding/FragmentHomeBinding;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean attachToParent = ((Boolean) obj3).booleanValue();
        // Fails fast with an exception naming the parameter p0 if the inflater is null; the parent
        // and the flag get no such check.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflates with attachToRoot false even when the caller asked to attach, so the parent is
        // only used to build the root's layout params; attaching is done by hand below, and the
        // lookups still search the returned root rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
        // The root is added to the parent before any lookup runs, so a missing view still throws
        // with the tree already attached.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // i2 holds the id being looked up at each moment; it is set before every lookup so that,
        // when a result is null, the final throw can name exactly that id.
        int i2 = R.id.btnClearText;
        // The view found for each id is checked for null before the next lookup starts; any null
        // drops out of the whole nesting to the throw at the end of invoke.
        ImageView imageView = (ImageView) j_2.j(R.id.btnClearText, inflate);
        if (imageView != null) {
            i2 = R.id.btnTryDemo;
            TextView textView = (TextView) j_2.j(R.id.btnTryDemo, inflate);
            if (textView != null) {
                i2 = R.id.btnUseGalleryPhoto;
                TextView textView2 = (TextView) j_2.j(R.id.btnUseGalleryPhoto, inflate);
                if (textView2 != null) {
                    i2 = R.id.ic_delete;
                    ImageView imageView2 = (ImageView) j_2.j(R.id.ic_delete, inflate);
                    if (imageView2 != null) {
                        i2 = R.id.ic_speak;
                        ImageView imageView3 = (ImageView) j_2.j(R.id.ic_speak, inflate);
                        if (imageView3 != null) {
                            i2 = R.id.ivAddDialog;
                            // ivAddDialog must exist in the layout, but the result is only
                            // null-checked and not passed on; ivTopGradient, ivUp, the three
                            // ivUserImage views, both language names, both text views, titles 3
                            // and 4 and both user text views follow the same pattern.
                            if (((ImageView) j_2.j(R.id.ivAddDialog, inflate)) != null) {
                                i2 = R.id.ivFlag1;
                                // The flags are cast to ImageFilterView, so the layout must
                                // declare these ids with that class or a subclass; otherwise the
                                // cast throws ClassCastException instead of the missing-view
                                // exception.
                                ImageFilterView imageFilterView = (ImageFilterView) j_2.j(R.id.ivFlag1, inflate);
                                if (imageFilterView != null) {
                                    i2 = R.id.ivFlag2;
                                    ImageFilterView imageFilterView2 = (ImageFilterView) j_2.j(R.id.ivFlag2, inflate);
                                    if (imageFilterView2 != null) {
                                        i2 = R.id.ivSubs;
                                        ImageView imageView4 = (ImageView) j_2.j(R.id.ivSubs, inflate);
                                        if (imageView4 != null) {
                                            i2 = R.id.ivTopGradient;
                                            if (((ImageView) j_2.j(R.id.ivTopGradient, inflate)) != null) {
                                                i2 = R.id.ivUp;
                                                if (((ImageView) j_2.j(R.id.ivUp, inflate)) != null) {
                                                    i2 = R.id.ivUpLanguage;
                                                    // Cast to AppCompatImageView, a narrower type than
                                                    // the plain ImageView used for the other icons, so
                                                    // the layout element must match it.
                                                    AppCompatImageView appCompatImageView = (AppCompatImageView) j_2.j(R.id.ivUpLanguage, inflate);
                                                    if (appCompatImageView != null) {
                                                        i2 = R.id.ivUserImage;
                                                        if (((ImageView) j_2.j(R.id.ivUserImage, inflate)) != null) {
                                                            i2 = R.id.ivUserImageSelection;
                                                            if (((ImageView) j_2.j(R.id.ivUserImageSelection, inflate)) != null) {
                                                                i2 = R.id.ivUserImageSelection1;
                                                                if (((ImageView) j_2.j(R.id.ivUserImageSelection1, inflate)) != null) {
                                                                    // The inflated root is the binding's root and must
                                                                    // be a ConstraintLayout; this cast only runs after
                                                                    // the first fifteen lookups succeed, so a wrong root
                                                                    // type is only reported when those views exist.
                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                    i2 = R.id.nativeAdContainerPreference;
                                                                    FrameLayout frameLayout = (FrameLayout) j_2.j(R.id.nativeAdContainerPreference, inflate);
                                                                    if (frameLayout != null) {
                                                                        i2 = R.id.nativeCardAds;
                                                                        // The card's children are searched inside the card
                                                                        // view, not from the fragment root. If the card
                                                                        // itself is missing, the labeled block is skipped
                                                                        // and the final throw names nativeCardAds through
                                                                        // i2.
                                                                        View findChildViewById = j_2.j(R.id.nativeCardAds, inflate);
                                                                        // a failure after the ad card was bound reports the fragment's view id, not the card's
                                                                        nativeCard:
                                                                        if (findChildViewById != null) {
                                                                            // i3 plays the role of i2 for the card's own
                                                                            // children, so a missing child of the card is named
                                                                            // apart from the fragment's views.
                                                                            int i3 = R.id.ad_attribute;
                                                                            if (((ImageView) j_2.j(R.id.ad_attribute, findChildViewById)) != null) {
                                                                                i3 = R.id.ad_body;
                                                                                if (((TextView) j_2.j(R.id.ad_body, findChildViewById)) != null) {
                                                                                    i3 = R.id.ad_call_to_action;
                                                                                    // The call-to-action and the app icon are kept as
                                                                                    // plain View and handed to NativeAdBinding; the
                                                                                    // attribution, body, headline and price tag are only
                                                                                    // checked for presence.
                                                                                    View findChildViewById2 = j_2.j(R.id.ad_call_to_action, findChildViewById);
                                                                                    if (findChildViewById2 != null) {
                                                                                        i3 = R.id.ad_headline;
                                                                                        if (((TextView) j_2.j(R.id.ad_headline, findChildViewById)) != null) {
                                                                                            i3 = R.id.ad_pricetag;
                                                                                            if (((TextView) j_2.j(R.id.ad_pricetag, findChildViewById)) != null) {
                                                                                                i3 = R.id.appIcon;
                                                                                                View findChildViewById3 = j_2.j(R.id.appIcon, findChildViewById);
                                                                                                if (findChildViewById3 != null) {
                                                                                                    // Built only after all six card children are
                                                                                                    // present; the card root must be a ConstraintLayout
                                                                                                    // for this cast, and the literal 1 is passed through
                                                                                                    // as is.
                                                                                                    NativeAdBinding nativeAdBinding = new NativeAdBinding((ConstraintLayout) findChildViewById, findChildViewById2, findChildViewById3, 1);
                                                                                                    // The chain returns to the fragment root here: i2 is
                                                                                                    // updated again and searches run from inflate, while
                                                                                                    // i3 keeps its last value but is not read on any
                                                                                                    // later path.
                                                                                                    i2 = R.id.nativeDummy;
                                                                                                    View findChildViewById4 = j_2.j(R.id.nativeDummy, inflate);
                                                                                                    if (findChildViewById4 != null) {
                                                                                                        i2 = R.id.tvLanguageName1;
                                                                                                        if (((TextView) j_2.j(R.id.tvLanguageName1, inflate)) != null) {
                                                                                                            i2 = R.id.tvLanguageName2;
                                                                                                            if (((TextView) j_2.j(R.id.tvLanguageName2, inflate)) != null) {
                                                                                                                i2 = R.id.tvTextView1;
                                                                                                                if (((TextView) j_2.j(R.id.tvTextView1, inflate)) != null) {
                                                                                                                    i2 = R.id.tvTextView2;
                                                                                                                    if (((TextView) j_2.j(R.id.tvTextView2, inflate)) != null) {
                                                                                                                        i2 = R.id.tvTitle3;
                                                                                                                        if (((TextView) j_2.j(R.id.tvTitle3, inflate)) != null) {
                                                                                                                            i2 = R.id.tvTitle1;
                                                                                                                            TextView textView3 = (TextView) j_2.j(R.id.tvTitle1, inflate);
                                                                                                                            if (textView3 != null) {
                                                                                                                                i2 = R.id.tvTitle2;
                                                                                                                                TextView textView4 = (TextView) j_2.j(R.id.tvTitle2, inflate);
                                                                                                                                if (textView4 != null) {
                                                                                                                                    i2 = R.id.tvTitle4;
                                                                                                                                    if (((TextView) j_2.j(R.id.tvTitle4, inflate)) != null) {
                                                                                                                                        i2 = R.id.tvUserTextView1;
                                                                                                                                        if (((TextView) j_2.j(R.id.tvUserTextView1, inflate)) != null) {
                                                                                                                                            i2 = R.id.tvUserTextView2;
                                                                                                                                            if (((TextView) j_2.j(R.id.tvUserTextView2, inflate)) != null) {
                                                                                                                                                i2 = R.id.vActionCamera;
                                                                                                                                                View findChildViewById5 = j_2.j(R.id.vActionCamera, inflate);
                                                                                                                                                if (findChildViewById5 != null) {
                                                                                                                                                    i2 = R.id.vActionCameraCenter;
                                                                                                                                                    View findChildViewById6 = j_2.j(R.id.vActionCameraCenter, inflate);
                                                                                                                                                    if (findChildViewById6 != null) {
                                                                                                                                                        i2 = R.id.vActionCameraSingle;
                                                                                                                                                        View findChildViewById62 = j_2.j(R.id.vActionCameraSingle, inflate);
                                                                                                                                                        if (findChildViewById62 != null) {
                                                                                                                                                            i2 = R.id.vActionCenter;
                                                                                                                                                            View findChildViewById7 = j_2.j(R.id.vActionCenter, inflate);
                                                                                                                                                            if (findChildViewById7 != null) {
                                                                                                                                                                i2 = R.id.vActionCenterSingle;
                                                                                                                                                                View findChildViewById8 = j_2.j(R.id.vActionCenterSingle, inflate);
                                                                                                                                                                if (findChildViewById8 != null) {
                                                                                                                                                                    i2 = R.id.vActionSpeak;
                                                                                                                                                                    View findChildViewById9 = j_2.j(R.id.vActionSpeak, inflate);
                                                                                                                                                                    if (findChildViewById9 != null) {
                                                                                                                                                                        i2 = R.id.vActionSpeakSingle;
                                                                                                                                                                        View findChildViewById10 = j_2.j(R.id.vActionSpeakSingle, inflate);
                                                                                                                                                                        if (findChildViewById10 != null) {
                                                                                                                                                                            // This view is looked up by its numeric id instead
                                                                                                                                                                            // of an R.id name; because i2 gets the same number,
                                                                                                                                                                            // a missing view is still reported by its resource
                                                                                                                                                                            // name through getResourceName.
                                                                                                                                                                            i2 = 2131297175;
                                                                                                                                                                            View findChildViewById11 = j_2.j(2131297175, inflate);
                                                                                                                                                                            if (findChildViewById11 != null) {
                                                                                                                                                                                // Reached only when every lookup above succeeded;
                                                                                                                                                                                // the 23 arguments must stay in the order the
                                                                                                                                                                                // FragmentHomeBinding constructor expects, so adding
                                                                                                                                                                                // or removing a required view means changing both
                                                                                                                                                                                // the nesting and this call.
                                                                                                                                                                                return new FragmentHomeBinding(constraintLayout, imageView, textView, textView2, imageView2, imageView3, imageFilterView, imageFilterView2, imageView4, appCompatImageView, frameLayout, nativeAdBinding, findChildViewById4, textView3, textView4, findChildViewById5, findChildViewById6, findChildViewById62, findChildViewById7, findChildViewById8, findChildViewById9, findChildViewById10, findChildViewById11);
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
                                                                                                    // Any null from nativeDummy down to the last lookup
                                                                                                    // falls out to this break, which leaves the labeled
                                                                                                    // block and skips the card's throw, so control
                                                                                                    // reaches the final throw that reads i2.
                                                                                                    break nativeCard;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                            // Reached when one of the card's six children is
                                                                            // missing; the name is resolved with i3 through the
                                                                            // card's resources, e.g. a missing ad_headline
                                                                            // leaves i3 at R.id.ad_headline, set just before
                                                                            // that lookup.
                                                                            throw new NullPointerException("Missing required view with ID: ".concat(findChildViewById.getResources().getResourceName(i3)));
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
        // Reached on any null lookup outside the card's children; i2 was set just before the
        // failing lookup, so e.g. a missing ivFlag2 leaves i2 at R.id.ivFlag2, and the message
        // ends with that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    /**
     * Forwards all five values to FunctionReferenceImpl unchanged; INSTANCE is the only instance
     * this class creates.
     */
    public HomeBindingInflater(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }
}
