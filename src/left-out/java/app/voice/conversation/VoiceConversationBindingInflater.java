/*
 * Inflates the voice conversation layout and turns it into a VoiceConversationBinding, exposed as
 * a three-argument function so callers pass inflater, parent and attach flag through one shared
 * instance. invoke inflates without attaching, optionally adds the view to the parent, then looks
 * up each required child in a fixed order with one nested null check per view. A variable carries
 * the id of the lookup in progress, so if any lookup returns null the thrown exception can name
 * the missing id. The binding is built and returned only when every lookup succeeds.
 */
package app.voice.conversation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.translate.voice.speech.language.camera.translation.free.R;

import databinding.IncludedLayoutBinding;
import databinding.VoiceConversationBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import views.ViewFinder;

/**
 * A Kotlin function reference of arity three. BINDING_INFLATER is the only instance created in
 * this class, and invoke is the only behavior added on top of FunctionReferenceImpl.
 */
public final class VoiceConversationBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared singleton. Its arguments describe the referenced function to FunctionReferenceImpl:
     * arity 3, the owner class, the name inflate, a JVM signature taking LayoutInflater, ViewGroup
     * and boolean, and flags 0. invoke itself never reads them.
     */
    public static final VoiceConversationBindingInflater BINDING_INFLATER = new VoiceConversationBindingInflater(3, VoiceConversationBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/translate/voice/speech/language/camera/translation/free/databinding/FragmentVoiceConversationBinding;", 0);

    /**
     * Arguments arrive untyped and are cast in order: inflater, parent, attach flag. A wrong type
     * fails with ClassCastException, and a null third argument fails on unboxing before anything
     * is inflated. Only the inflater gets an explicit null check.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean zBooleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // With attachToRoot false, the parent can supply layout parameters but the view is not
        // added. The attach step below stays under this method's control, and the returned view is
        // the layout's own root rather than the parent.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_voice_conversation, viewGroup, false);
        // The view is added only when the caller asks for it; with false, placing the view is left
        // to the caller.
        if (zBooleanValue) {
            viewGroup.addView(viewInflate);
        }
        // i2 is reassigned before each find, so it always holds the id being looked up. When a
        // check fails, control drops out of every nested if to the throw, which reads i2. Example:
        // if clBottomSheet and both Flow views exist but flNativeAd is missing, i2 is
        // R.id.flNativeAd at the throw and the message names that resource.
        int i2 = R.id.clBottomSheet;
        // Lookups search inside the inflated root, not the parent. clBottomSheet is kept as a
        // plain View with no cast.
        View viewFindChildViewById = ViewFinder.findChildViewById(R.id.clBottomSheet, viewInflate);
        if (viewFindChildViewById != null) {
            i2 = R.id.flChipsStart;
            // Each cast assumes the layout declares that type under the id. A mismatch throws
            // ClassCastException instead of reaching the null check.
            Flow flow = (Flow) ViewFinder.findChildViewById(R.id.flChipsStart, viewInflate);
            if (flow != null) {
                i2 = R.id.flChipsTop;
                Flow flow2 = (Flow) ViewFinder.findChildViewById(R.id.flChipsTop, viewInflate);
                if (flow2 != null) {
                    i2 = R.id.flNativeAd;
                    FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(R.id.flNativeAd, viewInflate);
                    if (frameLayout != null) {
                        i2 = R.id.groupFirstContainer;
                        Group group = (Group) ViewFinder.findChildViewById(R.id.groupFirstContainer, viewInflate);
                        if (group != null) {
                            i2 = R.id.groupSecondContainer;
                            Group group2 = (Group) ViewFinder.findChildViewById(R.id.groupSecondContainer, viewInflate);
                            if (group2 != null) {
                                i2 = R.id.guideline2;
                                // guideline2 only has to exist. Its result is compared with null
                                // and then dropped, so the binding gets no field for it, yet its
                                // absence still aborts with this id.
                                if (((Guideline) ViewFinder.findChildViewById(R.id.guideline2, viewInflate)) != null) {
                                    i2 = R.id.imgIcon;
                                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.imgIcon, viewInflate);
                                    if (appCompatImageView != null) {
                                        i2 = R.id.imgSourceFlag;
                                        ImageFilterView imageFilterView = (ImageFilterView) ViewFinder.findChildViewById(R.id.imgSourceFlag, viewInflate);
                                        if (imageFilterView != null) {
                                            i2 = R.id.imgTargetFlag;
                                            ImageFilterView imageFilterView2 = (ImageFilterView) ViewFinder.findChildViewById(R.id.imgTargetFlag, viewInflate);
                                            if (imageFilterView2 != null) {
                                                i2 = R.id.ivSeparator;
                                                // ivSeparator, like guideline2, is checked for
                                                // presence but not passed on.
                                                if (((AppCompatImageView) ViewFinder.findChildViewById(R.id.ivSeparator, viewInflate)) != null) {
                                                    i2 = R.id.ivSend;
                                                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivSend, viewInflate);
                                                    if (appCompatImageView2 != null) {
                                                        i2 = R.id.ivSpeak;
                                                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivSpeak, viewInflate);
                                                        if (appCompatImageView3 != null) {
                                                            i2 = R.id.ivX;
                                                            AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivX, viewInflate);
                                                            if (appCompatImageView4 != null) {
                                                                // The cast requires the layout's top element to be a
                                                                // ConstraintLayout. This root becomes the binding's
                                                                // first argument.
                                                                ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                                                                i2 = R.id.languageSelector;
                                                                View viewFindChildViewById2 = ViewFinder.findChildViewById(R.id.languageSelector, viewInflate);
                                                                if (viewFindChildViewById2 != null) {
                                                                    // languageSelector is an included layout, so the
                                                                    // found view goes to IncludedLayoutBinding.bind. The
                                                                    // binding receives that nested binding in place of
                                                                    // the raw view.
                                                                    IncludedLayoutBinding includedLayoutBindingBind = IncludedLayoutBinding.bind(viewFindChildViewById2);
                                                                    i2 = R.id.progressBar;
                                                                    ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(R.id.progressBar, viewInflate);
                                                                    if (progressBar != null) {
                                                                        i2 = R.id.progressListening;
                                                                        CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewFinder.findChildViewById(R.id.progressListening, viewInflate);
                                                                        if (circularProgressIndicator != null) {
                                                                            i2 = R.id.recyclerView;
                                                                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.recyclerView, viewInflate);
                                                                            if (recyclerView != null) {
                                                                                i2 = R.id.spaceSecond;
                                                                                // spaceSecond is another presence-only check; its
                                                                                // TextView is not kept.
                                                                                if (((TextView) ViewFinder.findChildViewById(R.id.spaceSecond, viewInflate)) != null) {
                                                                                    i2 = R.id.tvTitle;
                                                                                    TextView textView = (TextView) ViewFinder.findChildViewById(R.id.tvTitle, viewInflate);
                                                                                    if (textView != null) {
                                                                                        i2 = R.id.tvTranslateSubDes;
                                                                                        TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.tvTranslateSubDes, viewInflate);
                                                                                        if (textView2 != null) {
                                                                                            i2 = R.id.view3;
                                                                                            View viewFindChildViewById3 = ViewFinder.findChildViewById(R.id.view3, viewInflate);
                                                                                            if (viewFindChildViewById3 != null) {
                                                                                                i2 = R.id.view34;
                                                                                                View viewFindChildViewById4 = ViewFinder.findChildViewById(R.id.view34, viewInflate);
                                                                                                if (viewFindChildViewById4 != null) {
                                                                                                    i2 = R.id.view4;
                                                                                                    View viewFindChildViewById5 = ViewFinder.findChildViewById(R.id.view4, viewInflate);
                                                                                                    if (viewFindChildViewById5 != null) {
                                                                                                        // Reached only after all twenty-four lookups
                                                                                                        // succeed. The constructor gets the root first, then
                                                                                                        // the kept views in lookup order, with the nested
                                                                                                        // binding where languageSelector sits. The three
                                                                                                        // presence-only views are left out, giving
                                                                                                        // twenty-two arguments.
                                                                                                        return new VoiceConversationBinding(constraintLayout, viewFindChildViewById, flow, flow2, frameLayout, group, group2, appCompatImageView, imageFilterView, imageFilterView2, appCompatImageView2, appCompatImageView3, appCompatImageView4, includedLayoutBindingBind, progressBar, circularProgressIndicator, recyclerView, textView, textView2, viewFindChildViewById3, viewFindChildViewById4, viewFindChildViewById5);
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
        // Every failed lookup ends here. getResourceName turns the numeric id in i2 into its
        // resource name for the message. The error is an unchecked NullPointerException, so
        // callers need no throws clause.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i2)));
    }

    /**
     * Forwards arity, owner, name, signature and flags unchanged to FunctionReferenceImpl;
     * BINDING_INFLATER is built through it.
     */
    public VoiceConversationBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
