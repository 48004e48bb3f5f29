/*
 * Hosts a tabbed history screen: a ViewPager2 with a RecordPagerAdapter, linked to a TabLayout by
 * a TabLayoutMediator, plus three header icons and a delete-confirmation bottom sheet. Its Hilt
 * members build one context wrapper and request injection once from either onAttach overload.
 * onViewCreated registers the back handler and click listeners, then setupTabs creates the
 * adapter, page callback and mediator if they are missing and calls refreshContent, which uses the
 * static state field to choose a coroutine task or hide icons. onDestroyView undoes the tab wiring
 * before dropping the binding, and onPause and onDestroyView close any open dialog.
 */
package com.example.all_languages_translator_ga_new.presentation.views.fragments.record_history;

import app.dictionary.FragmentActionRunnable;
import app.dictionary.SwitchingProvider;
import app.dictionary.ViewModelStoreAccessor;

import com.google.android.material.tabs.TabLayoutMediator;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.readfiles.tasks.TabConfigureCallback;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import app.feed.PageChangeCallbackDispatcher;
import app.feed.RecordHostClickListener;
import app.feed.FeedFragmentInjector;
import app.feed.RecordHostFactoryProvider;
import app.feed.RecordHostFragmentProvider;
import app.feed.RecordHostLoadTask;
import app.feed.RecordHostRefreshTask;

import app.history.adapter.RecordPagerAdapter;

import bindings.LanguageSheetBinding;

import app.translator.ui.DeleteConfirmBottomSheet;

import app.viewmodel2.ConversationViewModel;
import app.viewmodel2.TranslationHistoryViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import androidx.fragment.app.FragmentViewModelLazyKt;
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.core.content.ContextCompat;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import analytics.Analytics;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.viewbinding.ViewBindings;

public final class RecordHostFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Static, so every instance shares it; refreshContent branches on it (0 runs
     * RecordHostLoadTask, 1 runs RecordHostRefreshTask, anything else hides two icons) and
     * onDestroy resets it to 0.
     */
    public static int state;
    /**
     * Kept so that onDestroyView can unregister the exact instance that setupTabs registered.
     */
    public PageChangeCallbackDispatcher pageChangeCallback;
    public ContextWrapper componentManager;
    public volatile FragmentComponentManager componentManagerHolder;
    /**
     * Non-null from onCreateView until the end of onDestroyView; every view access checks it
     * first.
     */
    public LanguageSheetBinding binding;
    public DeleteConfirmBottomSheet deleteDialog;
    /**
     * adapter, tabLayoutMediator and pageChangeCallback are created by setupTabs and cleared by
     * onDestroyView, so each new view gets fresh ones.
     */
    public RecordPagerAdapter adapter;
    public TabLayoutMediator tabLayoutMediator;
    public boolean contextReady = false;
    public final Object componentManagerLock = new Object();
    /**
     * Keeps injection to one call even though both onAttach overloads request it.
     */
    public boolean injected = false;

    public final ViewModelLazy viewModel;
    public final ViewModelLazy sharedViewModel;

    public RecordHostFragment() {
        super();
        RecordHostFragmentProvider fragmentProvider = new RecordHostFragmentProvider(this, 0);
        // NONE means the owner lazies use no locking, so they must be read from a single thread.
        LazyThreadSafetyMode noPublic = LazyThreadSafetyMode.NONE;

        final Lazy owner;
        SwitchingProvider provider = new SwitchingProvider(fragmentProvider, 5);
        // The owner is resolved on first use; the two ViewModelStoreAccessor instances take the
        // store and creation extras from it, and the factory provider gets both this fragment and
        // the owner.
        owner = LazyKt.lazy(noPublic, provider);
        ViewModelStoreAccessor viewModelStoreAccessorHistory = new ViewModelStoreAccessor(owner, 8);
        ViewModelStoreAccessor viewModelStoreAccessorHistory9 = new ViewModelStoreAccessor(owner, 9);
        RecordHostFactoryProvider recordHostFactoryProviderHistory = new RecordHostFactoryProvider(this, owner, 1);
        // createViewModelLazy defers construction until the view model is first read.
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(TranslationHistoryViewModel.class),
                viewModelStoreAccessorHistory,
                viewModelStoreAccessorHistory9,
                recordHostFactoryProviderHistory
        );

        // Same construction as above, with its own owner lazy, for ConversationViewModel.
        RecordHostFragmentProvider fragmentProviderShared = new RecordHostFragmentProvider(this, 1);
        final Lazy ownerShared;
        SwitchingProvider providerShared = new SwitchingProvider(fragmentProviderShared, 6);
        ownerShared = LazyKt.lazy(noPublic, providerShared);

        ViewModelStoreAccessor vsAccessorHistory = new ViewModelStoreAccessor(ownerShared, 10);
        ViewModelStoreAccessor vsAccessorHistory11 = new ViewModelStoreAccessor(ownerShared, 11);
        RecordHostFactoryProvider rhfpShared = new RecordHostFactoryProvider(this, ownerShared, 0);
        sharedViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(ConversationViewModel.class),
                vsAccessorHistory,
                vsAccessorHistory11,
                rhfpShared
        );
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the Hilt context wrapper lets inflated views reach this fragment's
        // component.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() != null) {
            try {
                // Bound to the view lifecycle owner, so the handler is removed together with the
                // view.
                requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new FragmentActionRunnable(this, 8));
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        // Everything below shares one try, so an exception while wiring listeners also skips
        // setupTabs and is only printed.
        if (getActivity() != null) {
            try {
                Analytics.logEvent("record_history_open", "", "");
                LanguageSheetBinding binding = this.binding;
                if (binding != null) {
                    // Each icon gets a 1000 ms debounce and its own RecordHostClickListener with a
                    // distinct integer argument; the null checks make this a no-op when there is
                    // no view.
                    ExtensionFunctoinsKt.setDebouncedClickListener(
                            (AppCompatImageView) binding.headerIcon, 1000L, new RecordHostClickListener(this, 0));
                }

                LanguageSheetBinding binding2 = this.binding;
                if (binding2 != null) {
                    ExtensionFunctoinsKt.setDebouncedClickListener(
                            (ImageView) binding2.secondIcon, 1000L, new RecordHostClickListener(this, 1));
                }

                LanguageSheetBinding binding3 = this.binding;
                if (binding3 != null) {
                    ExtensionFunctoinsKt.setDebouncedClickListener(
                            binding3.firstIcon, 1000L, new RecordHostClickListener(this, 2));
                }

                // Tabs are set up only when the attachment check returns a non-null value.
                if (ExtensionFunctoinsKt.isFragmentAttached(this) != null) {
                    setupTabs();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is gone and the fix flag was not set; otherwise
        // it creates the wrapper if needed and returns it.
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            initComponentManager();
            return componentManager;
        }
    }

    public final void initComponentManager() {
        // Runs once per instance; onAttach(Activity) verifies that a later attach uses the same
        // activity the wrapper was built from.
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one so that view models with injected dependencies can
        // be created.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Resetting the shared state means the next instance starts with the load task rather than
        // the refresh task.
        state = 0;
    }

    @Override
    public final void onDestroyView() {
        try {
            // Teardown order: the mediator is detached first so it stops reacting to tab and
            // adapter changes, then tab listeners and tabs are removed, the page callback is
            // unregistered, and the pager's adapter and views are cleared.
            TabLayoutMediator tabLayoutMediator = this.tabLayoutMediator;
            if (tabLayoutMediator != null) {
                tabLayoutMediator.detach();
            }
            this.tabLayoutMediator = null;

            LanguageSheetBinding languageSheetBinding = this.binding;
            if (languageSheetBinding != null) {
                TabLayout tabLayout = (TabLayout) languageSheetBinding.tabLayout;
                tabLayout.clearOnTabSelectedListeners();
            }

            LanguageSheetBinding languageSheetBinding1 = this.binding;
            if (languageSheetBinding1 != null) {
                ((TabLayout) languageSheetBinding1.tabLayout).removeAllTabs();
            }

            PageChangeCallbackDispatcher pageChangeCallback = this.pageChangeCallback;
            if (pageChangeCallback != null) {
                LanguageSheetBinding languageSheetBinding2 = this.binding;
                if (languageSheetBinding2 != null) {
                    ViewPager2 viewPager2 = (ViewPager2) languageSheetBinding2.viewPager;
                    // Unregistering needs the stored instance, because a new callback object would
                    // not match the registered one.
                    viewPager2.unregisterOnPageChangeCallback(pageChangeCallback);
                }
                this.pageChangeCallback = null;
            }

            LanguageSheetBinding languageSheetBinding3 = this.binding;
            if (languageSheetBinding3 != null) {
                ViewPager2 viewPager3 = (ViewPager2) languageSheetBinding3.viewPager;
                // Detaches the adapter from the pager before the view is destroyed.
                viewPager3.setAdapter(null);
            }

            LanguageSheetBinding languageSheetBinding4 = this.binding;
            if (languageSheetBinding4 != null) {
                ViewPager2 viewPager4 = (ViewPager2) languageSheetBinding4.viewPager;
                viewPager4.removeAllViews();
            }

            // Nulling the adapter and mediator makes setupTabs build both again for the next view
            // instead of reusing ones tied to the destroyed pager.
            this.adapter = null;
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        // super runs even if teardown failed, because any exception above is caught and printed;
        // binding is nulled last so the teardown steps could still reach the views.
        super.onDestroyView();
        dismissDeleteDialog();
        this.binding = null;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // onAttach(Context) also leads to onAttach(Activity) when the host is an activity; the
        // flag lets only the first of the two trigger injection.
        if (!injected) {
            injected = true;
            // Resolves the component so the fragment gets injected
            ((FeedFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if the fragment is reattached to a different activity, since the cached wrapper
        // was built from the first one.
        dagger.hilt.internal.Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!injected) {
            injected = true;
            ((FeedFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field, so only one FragmentComponentManager is
        // created per instance.
        if (componentManagerHolder == null) {
            synchronized (componentManagerLock) {
                if (componentManagerHolder == null) {
                    componentManagerHolder = new FragmentComponentManager(this);
                }
            }
        }

        return componentManagerHolder.generatedComponent();
    }

    @Override
    public final android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // An existing binding is reused instead of inflating the layout again.
        if (binding == null) {
            View view = getLayoutInflater().inflate(2131492937, container, false);
            // id tracks the lookup in progress so that the exception can name the missing view.
            int id = 2131296607;
            ImageView firstIcon = (ImageView) ViewBindings.findChildViewById(view, 2131296607);
            if (firstIcon != null) {
                id = 2131296608;
                ImageView secondIcon = (ImageView) ViewBindings.findChildViewById(view, 2131296608);
                if (secondIcon != null) {
                    id = 2131296651;
                    AppCompatImageView headerIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296651);
                    if (headerIcon != null) {
                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                        id = 2131296969;
                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, 2131296969);
                        if (tabLayout != null) {
                            id = 2131297026;
                            // This text view is only checked for presence and is not stored in the
                            // binding.
                            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131297026) != null) {
                                id = 2131297135;
                                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, 2131297135);
                                if (viewPager != null) {
                                    binding = new LanguageSheetBinding(rootLayout, firstIcon, secondIcon, headerIcon, tabLayout, viewPager);
                                    return binding != null ? binding.root : null;
                                }
                            }
                        }
                    }
                }
            }
            // A required view is missing from the inflated layout
            String resourceName = view.getResources().getResourceName(id);
            // Thrown when the layout lacks a required child; the message carries that child's
            // resource name.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return binding != null ? binding.root : null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Closes the sheet when the screen pauses; dismissAllowingStateLoss avoids an exception if
        // state has already been saved.
        dismissDeleteDialog();
    }

    public final void showDeleteDialog(String message) {
        try {
            // Closing any previous sheet first means deleteDialog tracks at most one sheet.
            dismissDeleteDialog();
            // RecordHostClickListener with argument 3 becomes the sheet's callback.
            this.deleteDialog = new DeleteConfirmBottomSheet(message, new RecordHostClickListener(this, 3));
            ExtensionFunctoinsKt.isFragmentAttached(this);
            if (deleteDialog != null
                    && !deleteDialog.isAdded()
                    && deleteDialog != null
                    && !deleteDialog.isVisible()) {
                // Shown on the activity's fragment manager under tag DIALOG_DELETE rather than on
                // this fragment's child manager, so it is not removed with this fragment on its
                // own; onPause and onDestroyView dismiss it.
                FragmentManager parentFragmentManager = requireActivity().getSupportFragmentManager();

                try {
                    DeleteConfirmBottomSheet deleteConfirmBottomSheet;

                    deleteConfirmBottomSheet = deleteDialog;
                    if (deleteConfirmBottomSheet != null) {
                        deleteConfirmBottomSheet.show(parentFragmentManager, "DIALOG_DELETE");
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public final void dismissDeleteDialog() {
        // Dismisses only a sheet that has been added, but always clears the field, so a sheet that
        // was never shown is simply dropped.
        DeleteConfirmBottomSheet deleteConfirmBottomSheet = this.deleteDialog;
        if (deleteConfirmBottomSheet != null && deleteConfirmBottomSheet.isAdded()) {
            deleteConfirmBottomSheet.dismissAllowingStateLoss();
        }
        this.deleteDialog = null;
    }

    public final void setupTabs() {
        try {
            LanguageSheetBinding languageSheetBinding = this.binding;
            // Does nothing without a view. The adapter, page callback and mediator are created
            // only when missing, so repeated calls keep the existing wiring while colors and
            // content are applied again each time.
            if (languageSheetBinding != null) {
                RecordPagerAdapter recordPagerAdapter = this.adapter;
                ViewPager2 viewPager2 = (ViewPager2) languageSheetBinding.viewPager;
                if (recordPagerAdapter == null) {
                    this.adapter = new RecordPagerAdapter(this);
                    viewPager2.setAdapter(adapter);
                    PageChangeCallbackDispatcher callback = new PageChangeCallbackDispatcher(this, 0);
                    this.pageChangeCallback = callback;
                    // Adds the callback straight to the pager's callback list
                    viewPager2.registerOnPageChangeCallback(callback);
                }

                TabLayoutMediator tabLayoutMediator = this.tabLayoutMediator;
                TabLayout tabLayout = (TabLayout) languageSheetBinding.tabLayout;
                if (tabLayoutMediator == null) {
                    // The mediator is attached only after the pager has its adapter, because
                    // TabLayoutMediator.attach throws if the ViewPager2 has no adapter.
                    TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager2, new TabConfigureCallback(this, 1));
                    mediator.attach();
                    this.tabLayoutMediator = mediator;
                }

                // The indicator uses the same color resource as the selected tab text, so the
                // indicator matches the selected label.
                tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(requireContext(), 2131034144));
                // setTabTextColors takes the normal color first and the selected color second.
                tabLayout.setTabTextColors(
                        ContextCompat.getColor(tabLayout.getContext(), 2131034149),
                        ContextCompat.getColor(tabLayout.getContext(), 2131034144)
                );
                tabLayout.setSelectedTabIndicator(ContextCompat.getDrawable(requireContext(), 2131165337));
                // Every setup ends by reloading content according to state.
                refreshContent();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    public final void refreshContent() {
        // Worked cases: state 0 launches RecordHostLoadTask, state 1 launches
        // RecordHostRefreshTask, and any other value, such as 2, launches nothing and hides the
        // second and first icons.
        if (state == 0) {
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            // Both tasks run in the fragment's lifecycle scope on the main dispatcher and are
            // cancelled only when the fragment is destroyed.
            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (s, c) -> new RecordHostLoadTask(this, null).invoke(c));
        } else if (state == 1) {
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (s, c) -> new RecordHostRefreshTask(this, null).invoke(c));

        } else {
            // Hiding is null-safe and does nothing once the view is gone.
            LanguageSheetBinding currentBinding = this.binding;
            if (currentBinding != null) {
                ExtensionFunctoinsKt.setGone((ImageView) currentBinding.secondIcon);
            }

            LanguageSheetBinding nextBinding = this.binding;
            if (nextBinding != null) {
                ExtensionFunctoinsKt.setGone(nextBinding.firstIcon);
            }
        }
    }
}
