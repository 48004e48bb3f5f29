/*
 * Shows the stored conversations as a list in a Hilt-injected fragment. The constructor sets up
 * two lazy view models: a ConversationViewModel from a lazily resolved owner, and a
 * ConversationHistoryStore held in the activity's store. onCreateView inflates the list layout
 * into binding, and onViewCreated launches AppOpenAdManager, which fetches the language list from
 * the store to build the HistoryAdapter and then collects the conversation flow. onDestroyView
 * detaches the adapter and clears binding and adapter, so code reading them must accept null
 * between onDestroyView and the next onCreateView.
 */
package app.feed;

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
import app.viewmodel2.ConversationViewModel;

import com.example.all_languages_translator_ga_new.R;
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import databinding.HistoryListBinding;

import kotlin.Lazy;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.RepeatOnLifecycleKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import app.favourites.jobs.ActionHandler;
import app.translator.ui.DispatchSuspendLambda;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import x2.ConversationHistoryStore;

public final class ConversationHistoryFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Context that getContext returns; ensureComponentContext builds it once from the host
     * context, and nothing in this class resets it.
     */
    public ContextWrapper componentContextWrapper;
    /**
     * Created on the first generatedComponent call; volatile so the double-checked lock there
     * publishes a fully built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Non-null only from onCreateView until onDestroyView; every use checks for null because the
     * coroutine can resume after the view is gone.
     */
    public HistoryListBinding binding;
    /**
     * Built by AppOpenAdManager once the languages load, and cleared in onDestroyView.
     */
    public HistoryAdapter adapter;
    /**
     * Set from a Hilt flag on the host context in ensureComponentContext; when true, getContext
     * keeps returning the wrapper even after the host context is gone.
     */
    public boolean injected = false;
    public final Object lock = new Object();
    /**
     * Set on the first onAttach so the component is fetched only once per instance, even when both
     * onAttach overloads run during one attach.
     */
    public boolean injectionDone = false;
    public final ViewModelLazy conversationViewModel;
    public final ViewModelLazy sharedViewModel;

    /**
     * ConversationOwnerProvider index 3 returns this fragment, and SwitchingProvider variant 4
     * turns it into the owner that ownerLazy holds; NONE mode adds no locking, so ownerLazy must
     * be read from one thread only.
     */
    public ConversationHistoryFragment() {
        ConversationOwnerProvider conversationOwnerProvider = new ConversationOwnerProvider(this, 3);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SwitchingProvider(conversationOwnerProvider, 4));
        // ViewModelStoreAccessor variants 6 and 7 and LazyStoreProvider take the store, extras and
        // factory from ownerLazy; nothing is created until conversationViewModel.getValue is
        // called.
        this.conversationViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ConversationViewModel.class), new ViewModelStoreAccessor(ownerLazy, 6), new ViewModelStoreAccessor(ownerLazy, 7), new LazyStoreProvider(1, this, ownerLazy));
        // Indices 0 to 2 read the activity's store, creation extras and factory, so any fragment
        // of the same activity that asks for ConversationHistoryStore gets this same instance.
        // requireActivity throws if this is first read before attach.
        this.sharedViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ConversationHistoryStore.class), new ConversationOwnerProvider(this, 0), new ConversationOwnerProvider(this, 1), new ConversationOwnerProvider(this, 2));
    }

    /**
     * Shows group, then strips the RecyclerView of its adapter, layout manager and scroll
     * listeners and hides it. Each half is skipped when binding is null, so a call after
     * onDestroyView does nothing.
     */
    public static final void releaseList(ConversationHistoryFragment conversationHistoryFragment) {
        HistoryListBinding historyListBinding = conversationHistoryFragment.binding;
        if (historyListBinding != null) {
            ExtensionFunctoinsKt.setVisible(historyListBinding.group);
        }
        HistoryListBinding historyListBinding2 = conversationHistoryFragment.binding;
        if (historyListBinding2 != null) {
            RecyclerView recyclerView = historyListBinding2.recyclerView;
            recyclerView.setAdapter(null);
            recyclerView.setLayoutManager(null);
            recyclerView.clearOnScrollListeners();
            ExtensionFunctoinsKt.setGone(recyclerView);
        }
    }

    /**
     * Double-checked locking: the unsynchronized read skips the lock once the manager exists, and
     * the second check inside the lock stops two threads from each creating one.
     */
    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Before attach this returns null unless the injected flag is set. Otherwise it builds the
     * wrapper on demand and returns it in place of the raw host context.
     */
    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureComponentContext();
        return this.componentContextWrapper;
    }

    /**
     * Hilt's factory creates the injected view models, and the framework default factory is passed
     * to it as the delegate.
     */
    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Only the first call builds the wrapper and reads the flag; once the wrapper is non-null,
     * later calls return at once.
     */
    public final void ensureComponentContext() {
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The precondition throws IllegalStateException when the fragment is attached again to an
     * activity other than the one its wrapper was built from; a first attach passes because the
     * wrapper is still null.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.componentContextWrapper;
        dagger.hilt.internal.Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (this.injectionDone) {
            return;
        }
        // The cast throws ClassCastException if the component does not implement
        // ConversationHistoryFragmentInjector; nothing else is called on it.
        this.injectionDone = true;
        ((ConversationHistoryFragmentInjector) generatedComponent()).getClass();
    }

    /**
     * In AndroidX, super.onAttach(context) calls onAttach(Activity) when the host is an activity,
     * so injectionDone is normally set by then and this method returns right after
     * ensureComponentContext.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (this.injectionDone) {
            return;
        }
        this.injectionDone = true;
        ((ConversationHistoryFragmentInjector) generatedComponent()).getClass();
    }

    /**
     * If binding survives, its root is returned without inflating again. Otherwise
     * getLayoutInflater supplies the Hilt-wrapped inflater from onGetLayoutInflater, and the
     * layout is inflated without attaching to the parent, because the fragment manager attaches
     * it.
     */
    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        if (this.binding == null) {
            View inflate = getLayoutInflater().inflate(R.layout.fragment_conversation_history, viewGroup, false);
            // i2 always holds the ID under test, so the exception names the first missing view.
            // For example, with no progressBar in the layout the message names R.id.progressBar.
            int i2 = R.id.group;
            Group group = (Group) ViewBindings.findChildViewById(inflate, R.id.group);
            if (group != null) {
                i2 = R.id.iv_no_item;
                // iv_no_item and tvNoItem are only checked for presence; the binding does not keep
                // them.
                if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iv_no_item)) != null) {
                    i2 = R.id.progressBar;
                    CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(inflate, R.id.progressBar);
                    if (circularProgressIndicator != null) {
                        i2 = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                        if (recyclerView != null) {
                            i2 = R.id.tvNoItem;
                            if (((MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.tvNoItem)) != null) {
                                this.binding = new HistoryListBinding((ConstraintLayout) inflate, group, circularProgressIndicator, recyclerView, 0);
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

    /**
     * Scroll listeners and the adapter are removed from the RecyclerView before binding is
     * dropped. With binding null, the next onCreateView inflates a fresh layout, and the next
     * onViewCreated coroutine rebuilds the adapter.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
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

    /**
     * Clones the inflater with a Hilt context wrapper, so views inflated through getLayoutInflater
     * see the fragment's component.
     */
    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Runs in the view's lifecycle scope, so the job is cancelled when that lifecycle is
        // destroyed.
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
        CoroutineDispatcher configurationHolder = Dispatchers.getDefault();
        // Dispatchers.getMain keeps the adapter and RecyclerView work in AppOpenAdManager on the
        // main thread; CoroutineStart.DEFAULT schedules the coroutine instead of running it
        // inline.
        BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new AppOpenAdManager(this, null));
    }

    /**
     * Loads the conversations tab, started from onViewCreated: builds the list's adapter over the
     * shared language list, then, while the view is started, hands every stored conversation list
     * to DispatchSuspendLambda variant 2, which fills the adapter or shows the empty state.
     */
    static final class AppOpenAdManager extends SuspendLambda implements Function2<Object, Object, Object> {
        /**
         * Captured so that every copy made by create works on the same fragment.
         */
        public final ConversationHistoryFragment fragment;
        /**
         * Resume point of the state machine: 0 before the first step, 1 after getLanguages
         * suspended, 2 once repeatOnLifecycle has been entered.
         */
        public int label;

        AppOpenAdManager(ConversationHistoryFragment fragment, Continuation continuation) {
            super(2, continuation);
            this.fragment = fragment;
        }

        /**
         * Builds a fresh copy through create and runs it from the start, so every launch has its
         * own label.
         */
        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((AppOpenAdManager) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation create(Object obj, Continuation completion) {
            return new AppOpenAdManager(this.fragment, completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // Marker that a suspend call returns when it has suspended; returning it hands control
            // back until the call resumes invokeSuspend with its result.
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            final ConversationHistoryFragment fragment = this.fragment;
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    // Set before the call so that, if getLanguages suspends, the resume enters
                    // case 1 with the language list in result.
                    this.label = 1;
                    result = ((ConversationHistoryStore) fragment.sharedViewModel.getValue()).getLanguages(this);
                    if (result == suspended) {
                        return suspended;
                    }
                    // getLanguages returned without suspending, so result already holds the list
                    // and execution goes straight to building the adapter.
                    break;
                case 1:
                    ResultKt.throwOnFailure(result);
                    break;
                case 2:
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                // A label outside 0 to 2 cannot come from this state machine, so it is rejected.
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            // Reached on both paths with the list in result; the adapter is stored even when
            // binding is null, and in that case it is never attached.
            fragment.adapter = new HistoryAdapter((List) result, new ActionHandler(fragment, 2));
            HistoryListBinding historyListBinding = fragment.binding;
            if (historyListBinding != null) {
                // requireContext throws if the fragment has been detached by the time getLanguages
                // resumes.
                historyListBinding.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
                historyListBinding.recyclerView.setAdapter(fragment.adapter);
            }
            final Flow conversations = ((ConversationViewModel) fragment.conversationViewModel.getValue()).observeConversations();
            // Set before repeatOnLifecycle so that its resumption, which comes only once the view
            // lifecycle is destroyed, goes to case 2 and finishes.
            this.label = 2;
            // Collection stops while the view is stopped and ends with the view.
            if (RepeatOnLifecycleKt.repeatOnLifecycle(fragment.getViewLifecycleOwner(), Lifecycle.State.STARTED,
                    (scope, cont) -> conversations.collect(new DispatchSuspendLambda(fragment, 2), cont), this) == suspended) {
                return suspended;
            }
            return Unit.INSTANCE;
        }
    }
}
