/*
 * Shows saved translations in a Hilt-injected fragment set up the same way as the conversation
 * list. The constructor prepares a lazy TranslationHistoryViewModel and an activity-scoped
 * ConversationHistoryStore, onCreateView inflates the translation layout into binding, and
 * onViewCreated hands the rest of the setup to DelayedStartKt.DelayedStart on the main dispatcher.
 * The fragment also holds an action dialog and a full-screen ResultBottomSheet, which
 * FullScreenTextCallback fills and clears; onPause and onDestroyView dismiss both, and onResume
 * re-enables the list.
 */
package app.feed;

import app.translator.ui.ResultBottomSheet;
import app.translator.ui.SpeakTargetDialog;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;

import androidx.viewbinding.ViewBindings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import app.dictionary.SwitchingProvider;
import app.dictionary.ViewModelStoreAccessor;
import app.favourites.jobs.LazyStoreProvider;
import app.history.adapter.HistoryAdapter;
import app.viewmodel2.TranslationHistoryViewModel;

import com.example.all_languages_translator_ga_new.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import databinding.HistoryListBinding;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import x2.ConversationHistoryStore;

public final class TranslationHistoryFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Built once by ensureComponentContext and returned by getContext; nothing in this class
     * resets it.
     */
    public ContextWrapper componentContextWrapper;
    /**
     * volatile so the double-checked lock in generatedComponent publishes the manager fully built.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Non-null only between onCreateView and onDestroyView; FullScreenTextCallback and onResume
     * null-check it.
     */
    public HistoryListBinding binding;
    public HistoryAdapter adapter;
    /**
     * Cleared when FullScreenTextCallback sees dialog_dismissed, and by dismissActionDialog.
     */
    public SpeakTargetDialog actionDialog;
    /**
     * At most one sheet is referenced, because FullScreenTextCallback dismisses the previous one
     * before storing a new one.
     */
    public ResultBottomSheet fullScreenDialog;
    /**
     * Set from a Hilt flag on the host context; when true, getContext still returns the wrapper
     * after the host context is gone.
     */
    public boolean injected = false;
    public final Object lock = new Object();
    /**
     * Guards the one-time component lookup across both onAttach overloads.
     */
    public boolean injectionDone = false;
    public final ViewModelLazy translationViewModel;
    public final ViewModelLazy sharedViewModel;

    public TranslationHistoryFragment() {
        // TranslationOwnerProvider index 3 returns this fragment, and SwitchingProvider variant 7
        // resolves the owner from it; NONE mode adds no locking, so ownerLazy belongs to one
        // thread.
        TranslationOwnerProvider translationOwnerProvider = new TranslationOwnerProvider(this, 3);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SwitchingProvider(translationOwnerProvider, 7));
        this.translationViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TranslationHistoryViewModel.class), new ViewModelStoreAccessor(ownerLazy, 12), new ViewModelStoreAccessor(ownerLazy, 13), new LazyStoreProvider(2, this, ownerLazy));
        // Indices 0 to 2 take the store, extras and factory from the activity, so this is the same
        // ConversationHistoryStore instance that the conversation list gets in the same activity.
        this.sharedViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ConversationHistoryStore.class), new TranslationOwnerProvider(this, 0), new TranslationOwnerProvider(this, 1), new TranslationOwnerProvider(this, 2));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // The lock is taken only while the manager is missing, and the inner check stops a second
        // thread from replacing it.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach this returns null unless injected is set; otherwise the wrapper is built
        // on demand and returned.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureComponentContext();
        return this.componentContextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles injected view models and is given the framework default factory
        // as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * dismissAllowingStateLoss does not fail after the state has been saved, which matters when
     * this is called from onPause or onDestroyView. The reference is dropped whether or not the
     * sheet was added.
     */
    public final void dismissFullScreenDialog() {
        ResultBottomSheet resultBottomSheet = this.fullScreenDialog;
        if (resultBottomSheet != null && resultBottomSheet.isAdded()) {
            resultBottomSheet.dismissAllowingStateLoss();
        }
        this.fullScreenDialog = null;
    }

    /**
     * Same pattern for the action dialog: a dialog that was never added is just forgotten.
     */
    public final void dismissActionDialog() {
        SpeakTargetDialog speakTargetDialog = this.actionDialog;
        if (speakTargetDialog != null && speakTargetDialog.isAdded()) {
            speakTargetDialog.dismissAllowingStateLoss();
        }
        this.actionDialog = null;
    }

    /**
     * Only the first call builds the wrapper and reads the flag; later calls return at once.
     */
    public final void ensureComponentContext() {
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.componentContextWrapper;
        // Throws IllegalStateException if a re-attach comes from a different activity than the one
        // the wrapper was built for.
        dagger.hilt.internal.Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (this.injectionDone) {
            return;
        }
        // The cast fails with ClassCastException unless the component implements
        // TranslationHistoryFragmentInjector; no other call is made on it.
        this.injectionDone = true;
        ((TranslationHistoryFragmentInjector) generatedComponent()).getClass();
    }

    /**
     * AndroidX's super.onAttach(context) already calls onAttach(Activity) for an activity host, so
     * this usually returns right after ensureComponentContext.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (this.injectionDone) {
            return;
        }
        this.injectionDone = true;
        ((TranslationHistoryFragmentInjector) generatedComponent()).getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // A kept binding is reused. Otherwise the layout comes from getLayoutInflater, which
        // returns the Hilt-wrapped inflater from onGetLayoutInflater.
        if (this.binding == null) {
            View inflate = getLayoutInflater().inflate(R.layout.fragment_translation_history, viewGroup, false);
            // i2 tracks the ID under test, so a missing tvNoItem, for example, produces a message
            // naming R.id.tvNoItem.
            int i2 = R.id.group;
            Group group = (Group) ViewBindings.findChildViewById(inflate, R.id.group);
            if (group != null) {
                i2 = R.id.iv_no_item;
                if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iv_no_item)) != null) {
                    i2 = R.id.progressBar;
                    CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(inflate, R.id.progressBar);
                    if (circularProgressIndicator != null) {
                        i2 = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                        if (recyclerView != null) {
                            i2 = R.id.tvNoItem;
                            if (((MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.tvNoItem)) != null) {
                                this.binding = new HistoryListBinding((ConstraintLayout) inflate, group, circularProgressIndicator, recyclerView, 1);
                                HistoryListBinding historyListBinding = this.binding;
                                if (historyListBinding != null) {
                                    return historyListBinding.root;
                                }
                                return null;
                            }
                        }
                    }
                }
            }
            String resourceName = inflate.getResources().getResourceName(i2);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        HistoryListBinding historyListBinding2 = this.binding;
        if (historyListBinding2 != null) {
            return historyListBinding2.root;
        }
        return null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // The dialogs are dismissed before the binding goes, so neither is left showing over a
        // destroyed view; after that the RecyclerView lets go of its listeners and adapter.
        dismissActionDialog();
        dismissFullScreenDialog();
        RecyclerView recyclerView;
        RecyclerView recyclerView2;
        HistoryListBinding historyListBinding = this.binding;
        if (historyListBinding != null && (recyclerView2 = historyListBinding.recyclerView) != null) {
            recyclerView2.clearOnScrollListeners();
        }
        HistoryListBinding historyListBinding2 = this.binding;
        if (historyListBinding2 != null && (recyclerView = historyListBinding2.recyclerView) != null) {
            recyclerView.setAdapter(null);
        }
        this.adapter = null;
        this.binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone carries the Hilt wrapper, so inflated views see the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        // Both dialogs close whenever the fragment pauses; the next ACTION_FULL_SCREEN_TEXT builds
        // a fresh sheet.
        super.onPause();
        dismissActionDialog();
        dismissFullScreenDialog();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        View recyclerView;
        HistoryListBinding historyListBinding = this.binding;
        // The list is enabled on every resume, matching what FullScreenTextCallback does when the
        // action dialog closes.
        if (historyListBinding != null && (recyclerView = historyListBinding.recyclerView) != null) {
            recyclerView.setEnabled(true);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // This is the fragment's own lifecycle scope, so the coroutine is cancelled when the
        // fragment is destroyed.
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineDispatcher configurationHolder = Dispatchers.getDefault();
        // The lambda passes its continuation straight to DelayedStartKt.DelayedStart along with
        // this fragment, on the main dispatcher.
        BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, cont) -> DelayedStartKt.DelayedStart(this, (Continuation) cont));
    }
}
