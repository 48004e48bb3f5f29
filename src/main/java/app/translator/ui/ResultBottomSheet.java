/*
 * Shows one text result in a bottom sheet backed by a ConversationHistoryStore view model. Hilt
 * wiring is kept by hand: getContext and the inflater return a component-aware wrapper, and the
 * component is built on the first attach. After the view is created, DelayedLauncher is launched
 * on the main thread, and handleEvent then fills in or closes the sheet. Closing the sheet in any
 * way reports "dialog_dismissed" through the callback.
 */
package app.translator.ui;


import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import databinding.FullScreenTextBinding;
import x2.ConversationHistoryStore;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import events.HistoryEvent;
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;

public final class ResultBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    /**
     * Set in onCreateView and nulled in onDestroyView; handleEvent checks it before each view
     * access.
     */
    public FullScreenTextBinding _binding;
    public boolean contextFixDisabled = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final Function1 callback;
    /**
     * The store is created on first access, not in the constructor.
     */
    public final Lazy<ConversationHistoryStore> viewModel;

    public ResultBottomSheet() {
        this(it -> kotlin.Unit.INSTANCE); // no-op default, as ConversationQueryFunction(1)
    }

    public ResultBottomSheet(Function1 callback) {
        this.callback = callback;
        // The three StoreProviderLambda variants fill createViewModelLazy's producer slots in
        // order: store, creation extras and factory.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ConversationHistoryStore.class), new StoreProviderLambda(this, 0), new StoreProviderLambda(this, 1), new StoreProviderLambda(this, 2));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field plus the lock make sure only one manager is
        // ever created, even when several threads call this at once.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the context fix is not disabled.
        // Otherwise it makes the wrapper if needed and returns it.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    /**
     * Runs only while the wrapper is null; the fix flag is read from the same base context the
     * wrapper wraps.
     */
    public final void initializeContext() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Rejects a second attach to a different activity than the one the existing wrapper
        // belongs to.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        // The cast assigns no fields; it only makes generatedComponent build the component, once,
        // guarded by injected.
        if (!injected) {
            injected = true;
            ((TranslatorDialogInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        if (!injected) {
            injected = true;
            ((TranslatorDialogInjector) generatedComponent()).getClass();
        }
    }

    /**
     * Each required child is checked in turn, and i holds the ID being tried, so the error names
     * the first one missing. One of the five children is checked but not kept in the binding.
     */
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(2131492919, viewGroup, false);
        int i = 2131296601;
        ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(inflate, 2131296601);
        if (imgIcon != null) {
            i = 2131296806;
            NestedScrollView scroll = (NestedScrollView) ViewBindings.findChildViewById(inflate, 2131296806);
            if (scroll != null) {
                i = 2131296864;
                CircularProgressIndicator indicator = (CircularProgressIndicator) ViewBindings.findChildViewById(inflate, 2131296864);
                if (indicator != null) {
                    i = 2131297067;
                    if ((TextView) ViewBindings.findChildViewById(inflate, 2131297067) != null) {
                        i = 2131297028;
                        MaterialTextView tvResult = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131297028);
                        if (tvResult != null) {
                            this._binding = new FullScreenTextBinding((ConstraintLayout) inflate, imgIcon, scroll, indicator, tvResult);
                            return (ConstraintLayout) inflate;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void onDestroyView() {
        super.onDestroyView();
        this._binding = null;
    }

    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        setCancelable(true);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // DelayedLauncher runs on the main dispatcher in the lifecycle scope, so it is cancelled
        // when that lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new DelayedLauncher(this));
    }

    public void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        // Runs after super.onDismiss, whatever closed the sheet.
        this.callback.invoke("dialog_dismissed");
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater current = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater in a new wrapper instead of reusing contextWrapper.
        return current.cloneInContext(FragmentComponentManager.createContextWrapper(current, this));
    }

    public Dialog onCreateDialog(Bundle bundle) {
        com.google.android.material.bottomsheet.BottomSheetDialog dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(requireContext(), 2132017797);
        // BottomSheetShowListener variant 1 handles the show event.
        dialog.setOnShowListener(new BottomSheetShowListener(dialog, this, 1));
        return dialog;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt can supply the ConversationHistoryStore for this
        // fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Shows the store's text: the loader goes, the close icon dismisses (600 ms debounce), and the
     * text is shown and pulsed; with no text a toast is shown while attached and the sheet closes.
     */
    public final void handleEvent(HistoryEvent event) {
        // A null text is treated as empty, so it takes the toast-and-close branch.
        String text = event.text == null ? "" : event.text;
        try {
            if (_binding != null) {
                ExtensionFunctoinsKt.animateHideView(_binding.progressIndicator, View.GONE);
                // The close listener is set again on each event; a missing binding skips both this
                // and hiding the loader.
                ExtensionFunctoinsKt.setDebouncedClickListener(_binding.closeButton, 600L, it -> {
                    dismiss();
                    return kotlin.Unit.INSTANCE;
                });
            }
            // Any non-empty text is shown, for example a single space; only length 0 closes the
            // sheet.
            if (text.length() > 0) {
                if (_binding != null) {
                    _binding.resultText.setText(text);
                    ExtensionFunctoinsKt.setVisible(_binding.resultScroll);
                    ExtensionFunctoinsKt.animatePulse(_binding.resultScroll, 0.95f);
                }
            } else {
                // The toast is shown only when isFragmentAttached returns non-null, because
                // requireContext throws when detached; dismiss runs either way.
                if (ExtensionFunctoinsKt.isFragmentAttached(this) != null) {
                    ExtensionFunctoinsKt.showToast(requireContext(), 0, androidx.core.content.ContextCompat.getString(requireContext(), 2131951985));
                }
                dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
