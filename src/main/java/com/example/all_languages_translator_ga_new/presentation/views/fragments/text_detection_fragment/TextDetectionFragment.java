/*
 * Shows a picked picture for text detection and passes the recognised text on to the translation
 * screen. Hilt plumbing (a lazily built component manager and a wrapped context) is set up on
 * attach, before the view exists. onCreateView binds the layout, and onViewCreated reads the
 * picture and its source from the shared store, registers the back handler and launches
 * DetectionViewSetup. The lazily built DetectionHelper session does the detection, and
 * displayDetectionResult writes the text back into the store and navigates. onDestroyView stops
 * that session and replaces it with a fresh lazy one.
 */
package com.example.all_languages_translator_ga_new.presentation.views.fragments.text_detection_fragment;

import androidx.activity.OnBackPressedDispatcher;

import analytics.Analytics;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import dagger.hilt.android.flags.FragmentGetContextFix;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import androidx.navigation.fragment.NavHostFragment;
import android.widget.Toast;
import events.HistoryEvent;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;

import androidx.viewbinding.ViewBindings;

import androidx.fragment.app.FragmentViewModelLazyKt;
import com.canhub.cropper.CropImageView;
import com.example.all_languages_translator_ga_new.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.BuildersKt;

import databinding.TextDetectionBinding;

import detection.DetectionComponent;
import app.detection.DetectionViewSetup;
import detection.ViewModelProducer;

import app.dictionary.DeferredFactory;
import app.dictionary.FragmentActionRunnable;

import kotlinx.coroutines.Dispatchers;

import x2.ConversationHistoryStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlinx.coroutines.CoroutineStart;

import detection.DetectionHelper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class TextDetectionFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Built once by initComponentManager and returned by getContext in place of the base context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked first null check in generatedComponent sees a fully built manager
     * (double-checked locking).
     */
    public volatile FragmentComponentManager componentManager;
    public Uri imageUri;
    public TextDetectionBinding binding;
    /**
     * Read once in initComponentManager; while false, getContext returns null as soon as the base
     * context is gone.
     */
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    /**
     * Whichever onAttach overload runs first sets this, so the component cast is done only once.
     */
    public boolean injected = false;
    /**
     * Never null: onViewCreated stores an empty string when the store holds null, and the value is
     * passed into the new HistoryEvent.
     */
    public String sourceText = "";
    /**
     * Resolved on the first getValue; createViewModelLazy takes producers for the store, the
     * creation extras and the factory, in that order.
     */
    public final Lazy<ConversationHistoryStore> viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ConversationHistoryStore.class), new ViewModelProducer(this, 0), new ViewModelProducer(this, 1), new ViewModelProducer(this, 2));
    /**
     * Untyped Lazy whose value is a DetectionHelper, so every read casts it.
     */
    public Lazy session;

    public TextDetectionFragment() {
        // DeferredFactory kind 5 runs only when the session is first read.
        DeferredFactory factory = new DeferredFactory(this, 5);
        this.session = LazyKt.lazy(factory);
    }

    @Override
    public final Object generatedComponent() {
        // Created lazily under a lock so only one component manager exists
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when the base context is null and the flag is false; otherwise it
        // makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is tried first, with the default factory from super as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void navigateBack() {
        try {
            // Errors such as having no NavController are printed, not thrown, so a back press
            // cannot crash the screen.
            NavHostFragment.findNavController(this).popBackStack();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void initComponentManager() {
        // Later calls do nothing, so the wrapper and the flag are fixed by the first attach.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Throws IllegalStateException if a second attach brings an activity other than the one
        // the existing wrapper holds.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; the cast only checks the component type
            ((DetectionComponent) generatedComponent()).getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((DetectionComponent) generatedComponent()).getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        if (this.binding == null) {
            // Inflated with attachToRoot false; the fragment manager adds the returned view
            // itself.
            View view = getLayoutInflater().inflate(R.layout.fragment_text_detection, viewGroup, false);
            // Tracks the id of the first required view that is missing
            int missingId = 2131296312;
            // Each lookup sets missingId before it runs, so a failed step falls through to the
            // throw naming that id; a missing image view, for example, leaves 2131296651.
            View topView = ViewBindings.findChildViewById(view, 2131296312);
            if (topView != null) {
                missingId = 2131296474;
                CropImageView cropImageView = (CropImageView) ViewBindings.findChildViewById(view, 2131296474);
                if (cropImageView != null) {
                    missingId = 2131296651;
                    AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296651);
                    if (imageView != null) {
                        // Assumes the layout's root is a ConstraintLayout; any other root throws
                        // ClassCastException here.
                        ConstraintLayout root = (ConstraintLayout) view;
                        missingId = 2131296861;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131296861);
                        if (progressBar != null) {
                            missingId = 2131297059;
                            TextView firstTextView = (TextView) ViewBindings.findChildViewById(view, 2131297059);
                            if (firstTextView != null) {
                                missingId = 2131297063;
                                TextView secondTextView = (TextView) ViewBindings.findChildViewById(view, 2131297063);
                                if (secondTextView != null) {
                                    missingId = 2131297132;
                                    View bottomView = ViewBindings.findChildViewById(view, 2131297132);
                                    if (bottomView != null) {
                                        // The binding is cached until onDestroyView clears it, so
                                        // a repeat onCreateView in between returns the same root.
                                        this.binding = new TextDetectionBinding(root, topView, cropImageView, imageView, progressBar, firstTextView, secondTextView, bottomView);
                                        TextDetectionBinding textDetectionBinding = this.binding;
                                        return textDetectionBinding != null ? textDetectionBinding.root : null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Turns the numeric id into its resource name for the exception message.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TextDetectionBinding textDetectionBinding = this.binding;
        return textDetectionBinding != null ? textDetectionBinding.root : null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // Unlike onResume, sets this static flag here without checking premium status.
        com.google.android.play.core.appupdate.b_2.e = true;
        DetectionHelper sessionState = (DetectionHelper) this.session.getValue();
        // Covers a factory that yields null, in which case there is nothing to stop and the old
        // lazy is kept.
        if (sessionState != null) {
            // The worker is stopped first, then the counters are reset; the minimums go back to
            // Long.MAX_VALUE so the next measured time becomes the new minimum.
            sessionState.worker.stopped.set(true);
            sessionState.runCount = 0;
            sessionState.totalTime = 0L;
            sessionState.minTime = Long.MAX_VALUE;
            sessionState.totalDetectionTime = 0L;
            sessionState.minDetectionTime = Long.MAX_VALUE;
            // Cancelling the timer and closing the detector frees what the old session holds
            // before it is replaced.
            sessionState.timer.cancel();
            sessionState.detector.close();
            // A fresh session serves the view that is created when the user comes back.
            this.session = LazyKt.lazy(new DeferredFactory(this, 5));
        }
        // Dropping the binding lets the next onCreateView bind the new view instead of returning
        // the destroyed one.
        this.binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone inflates with the Hilt context wrapper, so views made by this inflater see the
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // Premium users return early and leave the flag untouched.
        if (Analytics.isPremium()) {
            return;
        }
        com.google.android.play.core.appupdate.b_2.e = true;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Registering with the view lifecycle owner removes the callback when the view is
        // destroyed; any failure is only printed.
        if (getActivity() != null) {
            try {
                OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                onBackPressedDispatcher.addCallback(viewLifecycleOwner, new FragmentActionRunnable(this, 10));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The picture picked on the home screen and where it came from, read from the activity
        // store as DispatchSuspendLambda kind 5 takes them.
        HistoryEvent picked = this.viewModel.getValue().getUiState().getValue();
        // A null source text becomes empty, while the image URI is kept as it is, null included.
        this.sourceText = picked.sourceText == null ? "" : picked.sourceText;
        this.imageUri = picked.imageUri;
        // This is the fragment's scope, not the view's, so the setup coroutine is cancelled only
        // when the fragment itself is destroyed.
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineDispatcher configurationHolder = Dispatchers.getDefault();
        // View setup runs in DetectionViewSetup on the main dispatcher (it touches the views),
        // after onViewCreated.
        BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, cont) -> new DetectionViewSetup(this).invoke((Continuation) cont));
    }

    /** Back press (FragmentActionRunnable kind 10): leaves the screen. */
    public final void handleBackPress() {
        navigateBack();
    }

    /** The detection session takes the cropped picture (CroppedImageCapture). */
    public final DetectionHelper getCropCallback() {
        // Returns the same instance until onDestroyView swaps in a new lazy.
        return (DetectionHelper) this.session.getValue();
    }

    /**
     * Shows the text recognised in the picture: it goes to the text screen's input through the
     * activity store, where it can be copied or translated; no text shows a toast.
     */
    public final void displayDetectionResult(String text) {
        try {
            if (this.binding != null) {
                // The progress bar is hidden before the empty check, so it stops on both outcomes.
                this.binding.progressBar.setVisibility(View.GONE);
            }
            // Whitespace-only text counts as empty: for "  \n" only the toast shows, and the store
            // and the screen stay as they are.
            if (text.trim().isEmpty()) {
                Toast.makeText(requireContext(), R.string.empty_result_received, Toast.LENGTH_SHORT).show();
                return;
            }
            ConversationHistoryStore store = this.viewModel.getValue();
            HistoryEvent event = store.getUiState().getValue();
            // Only the text, the source and the two boolean flags are new; historyModel, imageUri,
            // documentPath, documentType and imageId are copied from the current state.
            store.getUiState().setValue(new HistoryEvent(text, event.historyModel, this.sourceText, event.imageUri, event.documentPath, event.documentType, false, true, event.imageId));
            // Navigation comes after the store update, so the text screen reads the new state when
            // it opens.
            NavHostFragment.findNavController(this).navigate(R.id.textTranslationFragment);
        } catch (Exception e) {
            // Failures such as requireContext on a detached fragment, or a navigation error, are
            // printed and dropped.
            e.printStackTrace();
        }
    }
}
