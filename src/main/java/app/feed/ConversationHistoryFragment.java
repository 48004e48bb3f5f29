package app.feed;

import J6.G_2;
import J6.y_2;

import M0.j_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.e0_2;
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

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import databinding.HistoryListBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import shared.ConversationHistoryStore;

/**
 * Shows the conversation history list. The view binding lives from onCreateView until
 * onDestroyView, and every view access checks it for null first.
 */
public final class ConversationHistoryFragment extends Fragment implements GeneratedComponentManager {
    public e6.h componentContextWrapper;
    public volatile FragmentComponentManager componentManager;
    public HistoryListBinding binding;
    public HistoryAdapter adapter;
    public boolean injected = false;
    public final Object lock = new Object();
    public boolean injectionDone = false;
    public final ViewModelLazy conversationViewModel;
    public final ViewModelLazy sharedViewModel;

    public ConversationHistoryFragment() {
        // Index 3 reaches the default branch, so this lazy owner resolves to the fragment itself.
        ConversationOwnerProvider conversationOwnerProvider = new ConversationOwnerProvider(this, 3);
        // NONE does no locking, so this lazy must be read from a single thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SwitchingProvider(conversationOwnerProvider, 4));
        this.conversationViewModel = com.bumptech.glide.c_2.o(this, Reflection.getOrCreateKotlinClass(ConversationViewModel.class), new ViewModelStoreAccessor(ownerLazy, 6), new ViewModelStoreAccessor(ownerLazy, 7), new LazyStoreProvider(1, this, ownerLazy));
        // Providers 0 to 2 take the store, extras and factory from the host activity. Every
        // fragment in that activity therefore shares one instance, while the conversation view
        // model above stays scoped to this fragment.
        this.sharedViewModel = com.bumptech.glide.c_2.o(this, Reflection.getOrCreateKotlinClass(ConversationHistoryStore.class), new ConversationOwnerProvider(this, 0), new ConversationOwnerProvider(this, 1), new ConversationOwnerProvider(this, 2));
    }

    /**
     * Does nothing once the binding is null, which is the case after onDestroyView. The adapter
     * and layout manager are detached from the list before it is hidden.
     */
    public static final void releaseList(ConversationHistoryFragment conversationHistoryFragment) {
        HistoryListBinding historyListBinding = conversationHistoryFragment.binding;
        if (historyListBinding != null) {
            ExtensionFunctoinsKt.show(historyListBinding.group, 0L, 3);
        }
        HistoryListBinding historyListBinding2 = conversationHistoryFragment.binding;
        if (historyListBinding2 != null) {
            RecyclerView recyclerView = historyListBinding2.recyclerView;
            recyclerView.setAdapter(null);
            recyclerView.setLayoutManager(null);
            recyclerView.k();
            ExtensionFunctoinsKt.hide(recyclerView);
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked creation. The field is volatile, so the unlocked first read never sees a
        // half-built manager.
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
        // Before attachment, and without injection, this returns null like the base Fragment
        // instead of wrapping a null context.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureComponentContext();
        return this.componentContextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory so injected view models can be
        // built.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Builds the wrapper only once. The injected flag is taken from the base context at that same
     * moment.
     */
    public final void ensureComponentContext() {
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = new e6.h(super.getContext(), this);
            this.injected = j_2.r(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        e6.h hiltContextWrapper = this.componentContextWrapper;
        // Fails if the fragment is re-attached to a different activity than the one the wrapper
        // was built for. On the first attach no wrapper exists yet, so the check passes.
        com.google.android.play.core.appupdate.b_2.f(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // Both onAttach overloads share this flag, so injection happens at most once.
        if (this.injectionDone) {
            return;
        }
        this.injectionDone = true;
        ((ConversationHistoryFragmentInjector) generatedComponent()).getClass();
    }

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

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // onDestroyView clears the binding, so a new view normally inflates fresh here.
        if (this.binding == null) {
            View inflate = getLayoutInflater().inflate(R.layout.fragment_conversation_history, viewGroup, false);
            // i2 always holds the id checked last, so the exception names the first required child
            // that is missing.
            int i2 = R.id.group;
            Group group = (Group) j_2.j(R.id.group, inflate);
            if (group != null) {
                i2 = R.id.iv_no_item;
                if (((AppCompatImageView) j_2.j(R.id.iv_no_item, inflate)) != null) {
                    i2 = R.id.progressBar;
                    CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) j_2.j(R.id.progressBar, inflate);
                    if (circularProgressIndicator != null) {
                        i2 = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) j_2.j(R.id.recyclerView, inflate);
                        if (recyclerView != null) {
                            i2 = R.id.tvNoItem;
                            if (((MaterialTextView) j_2.j(R.id.tvNoItem, inflate)) != null) {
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
            // Reached only when a required child view is absent from the inflated layout.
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
        RecyclerView recyclerView;
        RecyclerView recyclerView2;
        HistoryListBinding historyListBinding = this.binding;
        // Both steps read the binding, so it is cleared last. Detaching the adapter means the list
        // no longer holds it once the view is gone.
        if (historyListBinding != null && (recyclerView2 = historyListBinding.recyclerView) != null) {
            recyclerView2.k();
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
        // Views inflated through this inflater get the wrapped component context rather than the
        // plain one.
        return onGetLayoutInflater.cloneInContext(new e6.h(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Runs in the fragment's lifecycle scope, so the job is cancelled when that lifecycle is
        // destroyed.
        LifecycleCoroutineScope lifecycleScope = e0_2.g(this);
        Q6.e_2 configurationHolder = G_2.a;
        y_2.t(lifecycleScope, O6.n_2.a, null, new AppOpenAdManager(this, null), 2);
    }
}
