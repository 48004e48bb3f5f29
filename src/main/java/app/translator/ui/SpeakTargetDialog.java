/*
 * Shows one translation history entry in a bottom sheet: the source and translated text, their
 * language names, and speak, copy, share and full-screen actions for each side. The view is bound
 * by hand into a LoadingBinding. A ConversationHistoryStore shared with the host activity supplies
 * the language list and an event stream that provides the entry. Speech goes through a TtsManager
 * whose callbacks come back here and are moved onto the main thread to swap the target speaker
 * icon and progress bar. onPause, onDestroyView and onDismiss stop speech or detach the callback,
 * and the host learns of dismissal and full-screen requests through the Function1 given at
 * construction.
 */
package app.translator.ui;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.FragmentViewModelLazyKt;
import databinding.LoadingBinding;
import x2.ConversationHistoryStore;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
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
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Lazy;
import androidx.lifecycle.LifecycleCoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.functions.Function0;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;
import java.util.List;
import app.tts.TtsLanguageSpeakKt;
import com.example.all_languages_translator_ga_new.domain.models.LanguagesModel;

import com.example.all_languages_translator_ga_new.R;
import com.example.all_languages_translator_ga_new.domain.models.TranslationHistoryModel;
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class SpeakTargetDialog extends BottomSheetDialogFragment implements TtsCallback {
    /**
     * Called with "dialog_dismissed" on each dismissal and with "ACTION_FULL_SCREEN_TEXT" when a
     * text overlay is tapped; the host tells the two apart by the string.
     */
    public final Function1 onDismissCallback;
    /**
     * Non-null only between onCreateView and onDestroyView. The methods here null-check it because
     * coroutines and TTS callbacks can arrive after the view is gone.
     */
    public LoadingBinding binding;
    /**
     * Resolved against the activity's ViewModelStore through the providers set up in the
     * constructor, so the dialog shares the instance the activity holds.
     */
    public final Lazy<ConversationHistoryStore> viewModel;
    /**
     * Null until the first speak call; kept so that stopSpeaking and callback detaching reach the
     * same manager that is speaking.
     */
    public TtsManager speechController;
    /**
     * Entry to display. The event collector started in setup stores it, and a null value at the
     * setup check makes the dialog show a toast and close.
     */
    public TranslationHistoryModel selectedHistory;
    /**
     * speak sets it and stopSpeaking clears it; onDismiss stops speech only while it is true.
     */
    public boolean isSpeaking;

    /**
     * No-argument constructor, as the framework needs for recreating a fragment; it installs
     * ConversationQueryFunction 5 as the callback.
     */
    public SpeakTargetDialog() {
        this(new ConversationQueryFunction(5));
    }

    public SpeakTargetDialog(Function1 callback) {
        super();
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.onDismissCallback = callback;

        // Indexes 0, 1 and 2 give createViewModelLazy the activity's store, extras and factory.
        // Nothing is resolved until viewModel.getValue runs, which must happen while the fragment
        // is attached.
        final Function0 ownerProducer = new ActivityOwnerProvider(this, 0);
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(ConversationHistoryStore.class),
                ownerProducer,
                new ActivityOwnerProvider(this, 1),
                new ActivityOwnerProvider(this, 2));
    }

    @Override
    public final void onStartSpeaking() {
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Each TTS callback is moved onto Dispatchers.Main before any view work, inside
        // lifecycleScope, which cancels it if the fragment is destroyed first. ResetViewsCoroutine
        // handles the start of speech.
        BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ResetViewsCoroutine(this, null));
    }

    @Override
    public final void onError(String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The error text is not passed on; ShowToastCoroutine receives only the dialog.
        BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ShowToastCoroutine(this, null));
    }

    @Override
    public final void onDone() {
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // InitViewsCoroutine handles the end of speech.
        BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new InitViewsCoroutine(this, null));
    }

    /**
     * Puts the target speaker icon back in place of its progress bar and stops the TTS. It can run
     * with no view or no manager, since each part is skipped when its object is null.
     */
    public final void stopSpeaking() {
        try {
            LoadingBinding binding = this.binding;
            if (binding != null) {
                AppCompatImageView ivSpeakTarget = binding.ivSpeakTarget;
                View groupTargetContainer = binding.groupTargetContainer;
                Intrinsics.checkNotNullExpressionValue(groupTargetContainer, "groupTargetContainer");
                // Visibility 0 is View.VISIBLE, so the icons are only restored after showHistory
                // has revealed the target group.
                if (groupTargetContainer.getVisibility() == 0) {
                    Intrinsics.checkNotNullExpressionValue(ivSpeakTarget, "ivSpeakTarget");
                    ExtensionFunctoinsKt.setVisible(ivSpeakTarget);
                    ivSpeakTarget.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_speaker));
                    ProgressBar progressSpeakTarget = binding.progressSpeakTarget;
                    Intrinsics.checkNotNullExpressionValue(progressSpeakTarget, "progressSpeakTarget");
                    ExtensionFunctoinsKt.setGone(progressSpeakTarget);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Kept outside the try so the state is cleared and speech stops even when the view work
        // fails.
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
        // Kind 4 takes the default branch of BottomSheetShowListener, so the sheet opens expanded
        // with skipCollapsed off.
        dialog.setOnShowListener(new BottomSheetShowListener(dialog, this,4));
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Each required id is looked up in turn, and i records the id being checked so the error
        // can name the first one that is missing.
        View view = inflater.inflate(R.layout.dialog_history_detail, container, false);
        int i = R.id.adHelperGroup;
        Group adHelperGroup = (Group) ViewBindings.findChildViewById(view, R.id.adHelperGroup);
        if (adHelperGroup != null) {
            i = R.id.groupTargetContainer;
            Group groupTargetContainer = (Group) ViewBindings.findChildViewById(view, R.id.groupTargetContainer);
            if (groupTargetContainer != null) {
                i = R.id.icSpeakSource;
                // icSpeakSource, scrollContent, scrollTargetText and sourceTitle are only checked
                // to exist; the binding does not keep them.
                if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.icSpeakSource)) != null) {
                    i = R.id.ic_t_m_h;
                    ImageView irTMH = (ImageView) ViewBindings.findChildViewById(view, R.id.ic_t_m_h);
                    if (irTMH != null) {
                        i = R.id.ivCopySourceText;
                        AppCompatImageView ivCopySourceText = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivCopySourceText);
                        if (ivCopySourceText != null) {
                            i = R.id.ivCopyTargetText;
                            AppCompatImageView ivCopyTargetText = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivCopyTargetText);
                            if (ivCopyTargetText != null) {
                                i = R.id.ivShareSourceText;
                                AppCompatImageView ivShareSourceText = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivShareSourceText);
                                if (ivShareSourceText != null) {
                                    i = R.id.ivShareTargetText;
                                    AppCompatImageView ivShareTargetText = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivShareTargetText);
                                    if (ivShareTargetText != null) {
                                        i = R.id.ivSpeakSource;
                                        AppCompatImageView ivSpeakSource = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivSpeakSource);
                                        if (ivSpeakSource != null) {
                                            i = R.id.ivSpeakTarget;
                                            AppCompatImageView ivSpeakTarget = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivSpeakTarget);
                                            if (ivSpeakTarget != null) {
                                                i = R.id.nativeAd;
                                                View nativeAd = ViewBindings.findChildViewById(view, R.id.nativeAd);
                                                if (nativeAd != null) {
                                                    i = R.id.progressSpeakTarget;
                                                    ProgressBar progressSpeakTarget = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressSpeakTarget);
                                                    if (progressSpeakTarget != null) {
                                                        i = R.id.scrollContent;
                                                        if (((NestedScrollView) ViewBindings.findChildViewById(view, R.id.scrollContent)) != null) {
                                                            i = R.id.scrollTargetText;
                                                            if (((NestedScrollView) ViewBindings.findChildViewById(view, R.id.scrollTargetText)) != null) {
                                                                i = R.id.sourceTitle;
                                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.sourceTitle)) != null) {
                                                                    i = R.id.sourceToText;
                                                                    TextView sourceToText = (TextView) ViewBindings.findChildViewById(view, R.id.sourceToText);
                                                                    if (sourceToText != null) {
                                                                        i = R.id.targetToText;
                                                                        TextView targetToText = (TextView) ViewBindings.findChildViewById(view, R.id.targetToText);
                                                                        if (targetToText != null) {
                                                                            i = R.id.tvSourceTextTitle;
                                                                            TextView tvSourceTextTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvSourceTextTitle);
                                                                            if (tvSourceTextTitle != null) {
                                                                                i = R.id.tvTargetInputText;
                                                                                TextView tvTargetInputText = (TextView) ViewBindings.findChildViewById(view, R.id.tvTargetInputText);
                                                                                if (tvTargetInputText != null) {
                                                                                    i = R.id.viewHistorySourceOverlay;
                                                                                    View viewHistorySourceOverlay = ViewBindings.findChildViewById(view, R.id.viewHistorySourceOverlay);
                                                                                    if (viewHistorySourceOverlay != null) {
                                                                                        i = R.id.viewHistoryTargetOverlay;
                                                                                        View viewHistoryTargetOverlay = ViewBindings.findChildViewById(view, R.id.viewHistoryTargetOverlay);
                                                                                        if (viewHistoryTargetOverlay != null) {
                                                                                            i = R.id.viewRecentTargetOverlay;
                                                                                            View viewRecentTargetOverlay = ViewBindings.findChildViewById(view, R.id.viewRecentTargetOverlay);
                                                                                            if (viewRecentTargetOverlay != null) {
                                                                                                // The layout root must be a ConstraintLayout, or
                                                                                                // this cast throws ClassCastException.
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
        // Reached only when a lookup returned null. For example, with ivCopyTargetText absent, i
        // still holds R.id.ivCopyTargetText, and the message ends with that id's full resource
        // name.
        String missingId = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(missingId);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Runs while the binding is still set, so stopSpeaking can reset the icons before the
        // binding is dropped below.
        stopSpeaking();
        TtsManager speechController = this.speechController;
        if (speechController != null) {
            // The manager can outlive this view, so its callback is cleared to stop further calls
            // into a dialog with no views.
            speechController.callback = null;
        }
        // Dropped so the fragment holds no views between onDestroyView and any later onCreateView.
        this.binding = null;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // Stops only when speech was started. The host is told of every dismissal, whether or not
        // speech was running.
        if (this.isSpeaking) {
            stopSpeaking();
        }
        this.onDismissCallback.invoke("dialog_dismissed");
        TtsManager speechController = this.speechController;
        // Cleared here as well because dismissal can come before onDestroyView, while the manager
        // may still report events.
        if (speechController != null) {
            speechController.callback = null;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Speech stops whenever the dialog leaves the foreground, for example when another screen
        // covers it.
        stopSpeaking();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Back press and an outside touch can close the sheet.
        setCancelable(true);
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Setup runs as TranslationHistoryLoader on the main thread in the fragment's
        // lifecycleScope, not the view's.
        BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new TranslationHistoryLoader(this, null));
    }

    /**
     * Shows a text in the full-screen sheet: the text goes into the shared store and the host is
     * told to open the sheet, which reads it from there.
     */
    public final void openFullScreen(String text) {
        this.viewModel.getValue().updateText(text);
        // The dialog is not dismissed here; what happens next is up to the callback.
        this.onDismissCallback.invoke("ACTION_FULL_SCREEN_TEXT");
    }

    /** Speaks text in its language through the shared TTS manager; this dialog gets its events. */
    public final void speak(String text, String languageCode) {
        // getInstance hands back the manager for this context, and the dialog keeps it for later
        // stop and detach calls.
        TtsManager manager = TtsManager.getInstance(requireContext());
        this.speechController = manager;
        // Attached before speaking so that onStartSpeaking, onError and onDone for this utterance
        // reach this dialog; it replaces any earlier callback on that manager.
        manager.callback = this;
        // Set before speech starts, so a dismissal during speech stops it.
        this.isSpeaking = true;
        TtsLanguageSpeakKt.speak(manager, text, languageCode);
    }

    /**
     * The dialog's setup, started from onViewCreated: after 200 ms it collects the store's events
     * (DispatchSuspendLambda 1 keeps the history item) for the life of the view, then fills the
     * texts and language names and wires close, speak, copy, share and full screen. With no
     * history item it shows a toast (while attached) and closes. The Kotlin
     * TranslationHistoryLoader.kt does these steps for another layout and stays out of the build.
     */
    static final class TranslationHistoryLoader extends SuspendLambda implements Function2<Object, Object, Object> {
        public final SpeakTargetDialog dialog;
        /**
         * Resume point of the coroutine state machine: 0 at start, 1 after the delay, 2 after
         * getLanguages.
         */
        public int label;

        TranslationHistoryLoader(SpeakTargetDialog dialog, Continuation continuation) {
            super(2, continuation);
            this.dialog = dialog;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            // Coroutine entry point: each invoke builds a fresh instance through create and runs
            // it from label 0.
            return ((TranslationHistoryLoader) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation create(Object obj, Continuation completion) {
            return new TranslationHistoryLoader(this.dialog, completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // A suspend call returns COROUTINE_SUSPENDED when it will finish later. Returning it
            // suspends this coroutine, and resumption calls invokeSuspend again with the result.
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            final SpeakTargetDialog dialog = this.dialog;
            switch (this.label) {
                case 0:
                    // throwOnFailure rethrows an exception carried in result, so a failed resume
                    // surfaces here.
                    ResultKt.throwOnFailure(result);
                    this.label = 1;
                    // label is set before delay so that resuming after 200 ms lands on case 1 and
                    // then falls through to the setup below.
                    if (DelayKt.delay(200L, this) == suspended) {
                        return suspended;
                    }
                    break;
                case 1:
                    ResultKt.throwOnFailure(result);
                    break;
                case 2:
                    ResultKt.throwOnFailure(result);
                    // Resumed after getLanguages suspended, so result is the language list; this
                    // path ends the same way as the direct call below.
                    showHistory(dialog, (List) result);
                    return Unit.INSTANCE;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            // Resolves the activity-scoped store; the fragment is attached here because setup
            // starts from onViewCreated.
            final ConversationHistoryStore store = dialog.viewModel.getValue();
            // Collection is tied to the view's lifecycle owner, so it stops when the view is
            // destroyed, not when the fragment is. launch returns at once and setup continues.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dialog.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, cont) -> store.getEventSource().getEvents().collect(new DispatchSuspendLambda(dialog, 1), (Continuation) cont));
            try {
                LoadingBinding binding = dialog.binding;
                if (binding != null) {
                    // Wired before the history check, so this icon has its handler even if the
                    // dialog closes just after.
                    ExtensionFunctoinsKt.setDebouncedClickListener(binding.icTMH, 600L, new DispatchLambda(dialog, 3));
                }
                if (dialog.selectedHistory == null) {
                    // The toast needs a context, so it is shown only while attached; dismiss runs
                    // either way.
                    if (ExtensionFunctoinsKt.isFragmentAttached(dialog) != null) {
                        ExtensionFunctoinsKt.showToast(dialog.requireContext(), 0, dialog.getString(R.string.please_try_again_text));
                    }
                    dialog.dismiss();
                    return Unit.INSTANCE;
                }
                // label is set before the call so a suspended getLanguages resumes into case 2.
                this.label = 2;
                Object languages = store.getLanguages(this);
                if (languages == suspended) {
                    return suspended;
                }
                showHistory(dialog, (List) languages);
            } catch (Exception e) {
                // An exception in this block is printed and the coroutine completes normally,
                // leaving the texts unfilled.
                e.printStackTrace();
            }
            return Unit.INSTANCE;
        }

        /** Texts and language names of the history item, and the handlers of the action icons. */
        static void showHistory(final SpeakTargetDialog dialog, List<LanguagesModel> languages) {
            // Reads the binding and the entry once, and does nothing if either is null, for
            // example when the view was destroyed while languages were loading.
            try {
                final LoadingBinding binding = dialog.binding;
                final TranslationHistoryModel history = dialog.selectedHistory;
                if (binding == null || history == null) {
                    return;
                }
                // findLanguageByCode can yield null for a code not in the list; the name view then
                // gets null, which a TextView shows as empty text.
                LanguagesModel source = ExtensionFunctoinsKt.findLanguageByCode(languages, history.getCodeOne());
                LanguagesModel target = ExtensionFunctoinsKt.findLanguageByCode(languages, history.getCodeTwo());
                binding.sourceToText.setText(source != null ? source.getName() : null);
                binding.targetToText.setText(target != null ? target.getName() : null);
                binding.tvSourceTextTitle.setText(history.getDetectedText());
                binding.tvTargetInputText.setText(history.getTranslatedText());
                // Revealing this group also lets stopSpeaking restore the icons, since it checks
                // this group's visibility.
                ExtensionFunctoinsKt.setVisible(binding.groupTargetContainer);
                // Speaking the source shows no progress indicator; only the target side swaps its
                // icon for a progress bar.
                ExtensionFunctoinsKt.setDebouncedClickListener(binding.ivSpeakSource, 600L, v -> {
                    dialog.speak(history.getDetectedText(), history.getCodeOne());
                    return Unit.INSTANCE;
                });
                ExtensionFunctoinsKt.setDebouncedClickListener(binding.ivSpeakTarget, 600L, v -> {
                    // The icon gives way to the progress bar until speech starts (ResetViewsCoroutine).
                    ExtensionFunctoinsKt.setGone(binding.ivSpeakTarget);
                    ExtensionFunctoinsKt.setVisible(binding.progressSpeakTarget);
                    dialog.speak(history.getTranslatedText(), history.getCodeTwo());
                    return Unit.INSTANCE;
                });
                // Copy and share work on the raw entry text, not on the TextView contents.
                ExtensionFunctoinsKt.setDebouncedClickListener(binding.ivCopySourceText, 600L, v -> {
                    ExtensionFunctoinsKt.copyToClipboard(dialog.requireContext(), history.getDetectedText());
                    return Unit.INSTANCE;
                });
                ExtensionFunctoinsKt.setDebouncedClickListener(binding.ivCopyTargetText, 600L, v -> {
                    ExtensionFunctoinsKt.copyToClipboard(dialog.requireContext(), history.getTranslatedText());
                    return Unit.INSTANCE;
                });
                ExtensionFunctoinsKt.setDebouncedClickListener(binding.ivShareSourceText, 600L, v -> {
                    ExtensionFunctoinsKt.shareText(dialog.requireContext(), history.getDetectedText());
                    return Unit.INSTANCE;
                });
                ExtensionFunctoinsKt.setDebouncedClickListener(binding.ivShareTargetText, 600L, v -> {
                    ExtensionFunctoinsKt.shareText(dialog.requireContext(), history.getTranslatedText());
                    return Unit.INSTANCE;
                });
                // The overlays over each text send that text to openFullScreen.
                ExtensionFunctoinsKt.setDebouncedClickListener(binding.viewHistorySourceOverlay, 600L, v -> {
                    dialog.openFullScreen(history.getDetectedText());
                    return Unit.INSTANCE;
                });
                ExtensionFunctoinsKt.setDebouncedClickListener(binding.viewHistoryTargetOverlay, 600L, v -> {
                    dialog.openFullScreen(history.getTranslatedText());
                    return Unit.INSTANCE;
                });
            } catch (Exception e) {
                // A failure part way through leaves the handlers set so far in place and the rest
                // unset.
                e.printStackTrace();
            }
        }
    }
}
