package app.translator.ui;

import J6.G_2;
import J6.y_2;
import O6.n_2;
import M0.j_2;
import com.bumptech.glide.c_2;
import databinding.LoadingBinding;
import viewmodels.ConversationHistoryStore;
import x6.l_2;
import y6.k_2;
import y6.v_2;
import app.tts.TtsCallback;
import app.tts.TtsManager;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.l0_2;
import androidx.lifecycle.t_2;

import com.example.all_languages_translator_ga_new.R;
import com.example.all_languages_translator_ga_new.domain.models.TranslationHistoryModel;
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet that shows one history entry and also receives text-to-speech events as a
 * TtsCallback. None of those callbacks touch views directly; each hands the work, together with
 * this fragment, to a separate object.
 */
public final class SpeakTargetDialog extends BottomSheetDialogFragment implements TtsCallback {
    public final l_2 onDismissCallback;
    public LoadingBinding binding;
    public final l0_2 viewModel;
    public TtsManager speechController;
    public TranslationHistoryModel selectedHistory;
    public boolean isSpeaking;

    /**
     * The framework recreates fragments through this no-argument constructor. After recreation,
     * onDismissCallback is therefore whatever ConversationQueryFunction(5) is, not the callback a
     * caller passed in.
     */
    public SpeakTargetDialog() {
        this(new ConversationQueryFunction(5));
    }

    public SpeakTargetDialog(l_2 callback) {
        super();
        k_2.f(callback, "callback");
        this.onDismissCallback = callback;

        // Providers 0, 1 and 2 give the store, creation extras and factory, so all three come from
        // the host activity rather than from this fragment.
        final x6.a ownerProducer = new ActivityOwnerProvider(this, 0);
        this.viewModel = c_2.o(
                this,
                v_2.a(ConversationHistoryStore.class),
                ownerProducer,
                new ActivityOwnerProvider(this, 1),
                new ActivityOwnerProvider(this, 2));
    }

    @Override
    public final void onSpeechStarted() {
        t_2 lifecycleScope = e0_2.g(this);
        Q6.e_2 dispatcher = G_2.a;
        y_2.t(lifecycleScope, n_2.a, null, new ResetViewsCoroutine(this, null), 2);
    }

    @Override
    public final void onError(String error) {
        k_2.f(error, "error");
        t_2 lifecycleScope = e0_2.g(this);
        Q6.e_2 dispatcher = G_2.a;
        y_2.t(lifecycleScope, n_2.a, null, new ShowToastCoroutine(this, null), 2);
    }

    @Override
    public final void onDone() {
        t_2 lifecycleScope = e0_2.g(this);
        Q6.e_2 dispatcher = G_2.a;
        y_2.t(lifecycleScope, n_2.a, null, new InitViewsCoroutine(this, null), 2);
    }

    /**
     * Resets the target speaker controls, clears isSpeaking and stops the speech controller. It is
     * called from onPause, onDestroyView and onDismiss, so binding may already be null.
     */
    public final void stopSpeaking() {
        // Any exception from the view reset is caught, including requireContext on a detached
        // fragment. The flag and the controller below are then still handled.
        try {
            LoadingBinding binding = this.binding;
            if (binding != null) {
                AppCompatImageView ivSpeakTarget = binding.ivSpeakTarget;
                View groupTargetContainer = binding.groupTargetContainer;
                k_2.e(groupTargetContainer, "groupTargetContainer");
                // Zero is View.VISIBLE, so the controls are only reset while the target group is
                // shown.
                if (groupTargetContainer.getVisibility() == 0) {
                    k_2.e(ivSpeakTarget, "ivSpeakTarget");
                    ExtensionFunctoinsKt.show(ivSpeakTarget);
                    ivSpeakTarget.setImageDrawable(D.e_2.getDrawable(requireContext(), R.drawable.ic_speaker));
                    ProgressBar progressSpeakTarget = binding.progressSpeakTarget;
                    k_2.e(progressSpeakTarget, "progressSpeakTarget");
                    ExtensionFunctoinsKt.hide(progressSpeakTarget);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared whether or not binding exists, so a later onDismiss sees no speech in progress.
        this.isSpeaking = false;
        TtsManager speechController = this.speechController;
        if (speechController != null) {
            speechController.stop();
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        BottomSheetDialog dialog =
                new BottomSheetDialog(requireContext(),
                        R.style.BottomSheetDialogStyle);
        // Kind 4 matches no case in BottomSheetShowListener, so its default branch runs for this
        // dialog.
        dialog.setOnShowListener(new BottomSheetShowListener(dialog, this,4));
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        k_2.f(inflater, "inflater");
        // Inflated without attaching, because the fragment framework adds the returned root
        // itself.
        View view = inflater.inflate(R.layout.dialog_history_detail, container, false);
        // i always holds the id of the view being looked up, so when a lookup returns null the
        // exception below names the first missing view. Every view is required, even those only
        // checked and not kept in the binding, such as icSpeakSource, scrollContent,
        // scrollTargetText and sourceTitle.
        int i = R.id.adHelperGroup;
        Group adHelperGroup = (Group) j_2.j(R.id.adHelperGroup, view);
        if (adHelperGroup != null) {
            i = R.id.groupTargetContainer;
            Group groupTargetContainer = (Group) j_2.j(R.id.groupTargetContainer, view);
            if (groupTargetContainer != null) {
                i = R.id.icSpeakSource;
                if (((AppCompatImageView) j_2.j(R.id.icSpeakSource, view)) != null) {
                    i = R.id.ic_t_m_h;
                    ImageView irTMH = (ImageView) j_2.j(R.id.ic_t_m_h, view);
                    if (irTMH != null) {
                        i = R.id.ivCopySourceText;
                        AppCompatImageView ivCopySourceText = (AppCompatImageView) j_2.j(R.id.ivCopySourceText, view);
                        if (ivCopySourceText != null) {
                            i = R.id.ivCopyTargetText;
                            AppCompatImageView ivCopyTargetText = (AppCompatImageView) j_2.j(R.id.ivCopyTargetText, view);
                            if (ivCopyTargetText != null) {
                                i = R.id.ivShareSourceText;
                                AppCompatImageView ivShareSourceText = (AppCompatImageView) j_2.j(R.id.ivShareSourceText, view);
                                if (ivShareSourceText != null) {
                                    i = R.id.ivShareTargetText;
                                    AppCompatImageView ivShareTargetText = (AppCompatImageView) j_2.j(R.id.ivShareTargetText, view);
                                    if (ivShareTargetText != null) {
                                        i = R.id.ivSpeakSource;
                                        AppCompatImageView ivSpeakSource = (AppCompatImageView) j_2.j(R.id.ivSpeakSource, view);
                                        if (ivSpeakSource != null) {
                                            i = R.id.ivSpeakTarget;
                                            AppCompatImageView ivSpeakTarget = (AppCompatImageView) j_2.j(R.id.ivSpeakTarget, view);
                                            if (ivSpeakTarget != null) {
                                                i = R.id.nativeAd;
                                                View nativeAd = j_2.j(R.id.nativeAd, view);
                                                if (nativeAd != null) {
                                                    i = R.id.progressSpeakTarget;
                                                    ProgressBar progressSpeakTarget = (ProgressBar) j_2.j(R.id.progressSpeakTarget, view);
                                                    if (progressSpeakTarget != null) {
                                                        i = R.id.scrollContent;
                                                        if (((NestedScrollView) j_2.j(R.id.scrollContent, view)) != null) {
                                                            i = R.id.scrollTargetText;
                                                            if (((NestedScrollView) j_2.j(R.id.scrollTargetText, view)) != null) {
                                                                i = R.id.sourceTitle;
                                                                if (((TextView) j_2.j(R.id.sourceTitle, view)) != null) {
                                                                    i = R.id.sourceToText;
                                                                    TextView sourceToText = (TextView) j_2.j(R.id.sourceToText, view);
                                                                    if (sourceToText != null) {
                                                                        i = R.id.targetToText;
                                                                        TextView targetToText = (TextView) j_2.j(R.id.targetToText, view);
                                                                        if (targetToText != null) {
                                                                            i = R.id.tvSourceTextTitle;
                                                                            TextView tvSourceTextTitle = (TextView) j_2.j(R.id.tvSourceTextTitle, view);
                                                                            if (tvSourceTextTitle != null) {
                                                                                i = R.id.tvTargetInputText;
                                                                                TextView tvTargetInputText = (TextView) j_2.j(R.id.tvTargetInputText, view);
                                                                                if (tvTargetInputText != null) {
                                                                                    i = R.id.viewHistorySourceOverlay;
                                                                                    View viewHistorySourceOverlay = j_2.j(R.id.viewHistorySourceOverlay, view);
                                                                                    if (viewHistorySourceOverlay != null) {
                                                                                        i = R.id.viewHistoryTargetOverlay;
                                                                                        View viewHistoryTargetOverlay = j_2.j(R.id.viewHistoryTargetOverlay, view);
                                                                                        if (viewHistoryTargetOverlay != null) {
                                                                                            i = R.id.viewRecentTargetOverlay;
                                                                                            View viewRecentTargetOverlay = j_2.j(R.id.viewRecentTargetOverlay, view);
                                                                                            if (viewRecentTargetOverlay != null) {
                                                                                                // The layout root must be a ConstraintLayout; any
                                                                                                // other root type fails this cast with
                                                                                                // ClassCastException.
                                                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                                                this.binding = new LoadingBinding(
                                                                                                        root,
                                                                                                        adHelperGroup,
                                                                                                        groupTargetContainer,
                                                                                                        irTMH,
                                                                                                        ivCopySourceText,
                                                                                                        ivCopyTargetText,
                                                                                                        ivShareSourceText,
                                                                                                        ivShareTargetText,
                                                                                                        ivSpeakSource,
                                                                                                        ivSpeakTarget,
                                                                                                        nativeAd,
                                                                                                        progressSpeakTarget,
                                                                                                        sourceToText,
                                                                                                        targetToText,
                                                                                                        tvSourceTextTitle,
                                                                                                        tvTargetInputText,
                                                                                                        viewHistorySourceOverlay,
                                                                                                        viewHistoryTargetOverlay,
                                                                                                        viewRecentTargetOverlay);
                                                                                                return root;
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
        // Only reached when one of the lookups above returned null.
        String missingId = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(missingId);
    }

    @Override
    public final void onDestroyView() {
        // stopSpeaking runs before binding is cleared so it can still reset the controls.
        super.onDestroyView();
        stopSpeaking();
        TtsManager speechController = this.speechController;
        if (speechController != null) {
            // Detaches this fragment from the controller so later speech events no longer reach it
            // once the view is gone.
            speechController.callback = null;
        }
        this.binding = null;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        k_2.f(dialog, "dialog");
        super.onDismiss(dialog);
        // Skipped when onPause or onDestroyView has already stopped speech, since stopSpeaking
        // clears isSpeaking.
        if (this.isSpeaking) {
            stopSpeaking();
        }
        // The dismiss callback receives "dialog_dismissed" on every dismissal, including when the
        // fragment was built with the default constructor.
        this.onDismissCallback.f("dialog_dismissed");
        TtsManager speechController = this.speechController;
        if (speechController != null) {
            speechController.callback = null;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Speech stops whenever the fragment pauses, not only on dismissal.
        stopSpeaking();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        k_2.f(view, "view");
        super.onViewCreated(view, bundle);
        // Back presses and outside taps may dismiss the sheet, which then runs onDismiss.
        setCancelable(true);
        t_2 lifecycleScope = e0_2.g(this);
        Q6.e_2 dispatcher = G_2.a;
        // Started only after onCreateView has set binding.
        y_2.t(lifecycleScope, n_2.a, null, new TranslationHistoryLoader(this, null), 2);
    }
}
