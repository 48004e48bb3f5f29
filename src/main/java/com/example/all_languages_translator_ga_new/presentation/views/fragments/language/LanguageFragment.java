/*
 * Runs the language-picking screen. onCreateView inflates the layout and checks each required
 * child view, keeping the result in binding. onViewCreated then registers a back handler, posts a
 * runnable and launches setupLanguageScreen on the main dispatcher. Two static helpers take the
 * fragment as an argument: updateAdVisibility hides the native ad container for premium users and
 * otherwise shows it and asks NativeAdManager to load an ad into it, while setupListeners wires
 * the apply text, back icon and search field. binding, adapter and languages belong to the view,
 * so onDestroyView destroys the ad, logs the seconds since startTime, detaches the list and nulls
 * those fields; the helpers that read binding check it for null.
 */
package com.example.all_languages_translator_ga_new.presentation.views.fragments.language;

import analytics.Analytics;

import androidx.activity.OnBackPressedDispatcher;

import app.compat.ActivityRunnable;

import app.dictionary.FragmentActionRunnable;

import app.language.coroutines.LanguageActionHandler;
import app.language.coroutines.LanguageScreenSetupKt;
import app.language.coroutines.LanguageSearchWatcher;

import app.language.ui.LanguageAdapter;

import app.ads.nativead.AdPlacement;
import app.ads.nativead.NativeAdManager;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;

import androidx.viewbinding.ViewBindings;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineStart;

import databinding.IncludedLayoutBinding2;
import databinding.LanguageBinding;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class LanguageFragment extends Fragment {

    /**
     * Set by onCreateView and set to null in onDestroyView, so it is null whenever the fragment
     * has no view; every method here that reads it checks for that first.
     */
    public LanguageBinding binding;

    /**
     * Released in onDestroyView, after the RecyclerView's adapter has been set to null, so neither
     * the list nor the fragment holds the old adapter.
     */
    public LanguageAdapter adapter;

    public String searchQuery = "";


    /**
     * Epoch milliseconds; onDestroyView subtracts it from System.currentTimeMillis() to log how
     * many whole seconds the screen was shown.
     */
    public long startTime;



    /**
     * Raw list tied to the view's lifetime; onDestroyView sets it to null together with binding
     * and adapter.
     */
    public ArrayList languages;

    /**
     * Branches on Analytics.isPremium(). Premium users get the ad container hidden and no ad
     * request. Other users get the container shown, and then, only while getActivity() is
     * non-null, a LANGUAGE ad load into that container, with the included layout's loading view
     * passed along as well.
     */
    public static final void updateAdVisibility(LanguageFragment fragment) {
        if (Analytics.isPremium()) {
            LanguageBinding languageBinding = fragment.binding;
            if (languageBinding != null) {
                FrameLayout adMobLangNativeView = (FrameLayout) languageBinding.adContainer;


                ExtensionFunctoinsKt.setGone(adMobLangNativeView);
            }
        } else {
            LanguageBinding languageBinding2 = fragment.binding;
            if (languageBinding2 != null) {
                FrameLayout adMobLangNativeView2 = (FrameLayout) languageBinding2.adContainer;


                ExtensionFunctoinsKt.setVisible(adMobLangNativeView2);
            }
            // getActivity() is null once the fragment is detached; in that case the container may
            // already be visible, but no ad is requested.
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                NativeAdManager nativeAdManager = NativeAdManager.INSTANCE;
                AdPlacement adPlacement = AdPlacement.LANGUAGE;
                LanguageBinding languageBinding3 = fragment.binding;
                // The container and loading view are read from binding again and passed as null if
                // binding is absent, so loadAd receives nulls rather than this method throwing.
                FrameLayout frameLayout = languageBinding3 != null ? (FrameLayout) languageBinding3.adContainer : null;
                LanguageBinding languageBinding4 = fragment.binding;
                nativeAdManager.loadAd(adPlacement, activity, 2131493024, frameLayout, c_2.l, languageBinding4 != null ? ((IncludedLayoutBinding2) languageBinding4.adLoadingLayout).loadingView : null);
            }
        }
    }

    /**
     * Does nothing without a binding, so it only has an effect after onCreateView. The apply text
     * and back icon both go to LanguageActionHandler, with action codes 0 and 1 and a 1000 ms
     * interval for the click helper. The search field gets a LanguageSearchWatcher that receives
     * both the fragment and this binding.
     */
    public static final void setupListeners(LanguageFragment fragment) {
        LanguageBinding languageBinding = fragment.binding;
        if (languageBinding != null) {
            TextView tvApply = languageBinding.tvApply;
            ExtensionFunctoinsKt.setDebouncedClickListener(tvApply, 1000L, new LanguageActionHandler(fragment, 0));
            AppCompatImageView icBack = (AppCompatImageView) languageBinding.icBack;
            ExtensionFunctoinsKt.setDebouncedClickListener(icBack, 1000L, new LanguageActionHandler(fragment, 1));
            EditText etSearch = (EditText) languageBinding.etSearch;
            // addTextChangedListener adds a watcher rather than replacing one, so each further
            // call to setupListeners on the same binding adds another watcher to the field.
            etSearch.addTextChangedListener(new LanguageSearchWatcher(fragment, languageBinding));
        }
    }

    /**
     * Pops only when there is a previous back stack entry whose destination id differs from the one
     * checked here. Exceptions, for example when no nav controller is found, are printed and
     * swallowed, so a failed pop leaves the screen in place.
     */
    public final void navigateBack() {
        try {
            NavBackStackEntry entry = NavHostFragment.findNavController(this).getPreviousBackStackEntry();
            NavDestination destination;
            if (entry == null || (destination = entry.getDestination()) == null || destination.getId() != 2131296958) {
                // The previous entry is looked up a second time, and popBackStack runs only when
                // that entry and its destination are both non-null.
                NavBackStackEntry entry2 = NavHostFragment.findNavController(this).getPreviousBackStackEntry();
                NavDestination currentDestination = entry2 != null ? entry2.getDestination() : null;
                Integer num = currentDestination != null ? Integer.valueOf(currentDestination.getId()) : null;
                if (num != null) {
                    // The boolean result of popBackStack is not checked; a pop that finds nothing
                    // leaves the screen as it is.
                    NavHostFragment.findNavController(this).popBackStack();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** System back does what the back icon does. */
    public final void handleBackPress() {
        navigateBack();
    }


    /**
     * Inflates only while binding is null; a call made while a binding is held returns the
     * existing root. Because onDestroyView sets binding to null, each new view lifecycle inflates
     * afresh. Each required child is looked up in turn, with i holding the id under test; inside
     * the included layout i2 holds it instead. A null lookup then falls through to a
     * NullPointerException whose message names that id.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (this.binding == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            View viewInflate = getLayoutInflater().inflate(2131492932, container, false);
            int i = 2131296531;
            EditText editText = (EditText) ViewBindings.findChildViewById(viewInflate, 2131296531);
            // A view missing after the included layout is reported with its own id
            missingView:
            if (editText != null) {
                i = 2131296582;
                Group group = (Group) ViewBindings.findChildViewById(viewInflate, 2131296582);
                if (group != null) {
                    i = 2131296596;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, 2131296596);
                    if (appCompatImageView != null) {
                        i = 2131296676;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, 2131296676);
                        if (appCompatImageView2 != null) {
                            i = 2131296790;
                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(viewInflate, 2131296790);
                            if (frameLayout != null) {
                                i = 2131296794;
                                View includedLayoutView = ViewBindings.findChildViewById(viewInflate, 2131296794);
                                if (includedLayoutView != null) {
                                    int i2 = 2131296367;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(includedLayoutView, 2131296367);
                                    if (textView != null) {
                                        i2 = 2131296368;
                                        View includedChildView = ViewBindings.findChildViewById(includedLayoutView, 2131296368);
                                        if (includedChildView != null) {
                                            i2 = 2131296369;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(includedLayoutView, 2131296369);
                                            if (textView2 != null) {
                                                i2 = 2131296370;
                                                View includedSecondChildView = ViewBindings.findChildViewById(includedLayoutView, 2131296370);
                                                if (includedSecondChildView != null) {
                                                    i2 = 2131297052;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(includedLayoutView, 2131297052);
                                                    if (textView3 != null) {
                                                        // The included layout's children are wrapped in
                                                        // IncludedLayoutBinding2 here, before the lookups
                                                        // for the remaining top-level views continue.
                                                        IncludedLayoutBinding2 includedLayoutBinding = new IncludedLayoutBinding2((ConstraintLayout) includedLayoutView, includedChildView, includedSecondChildView, 0);
                                                        i = 2131296864;
                                                        CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(viewInflate, 2131296864);
                                                        if (circularProgressIndicator != null) {
                                                            i = 2131296891;
                                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, 2131296891);
                                                            if (recyclerView != null) {
                                                                i = 2131296926;
                                                                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(viewInflate, 2131296926);
                                                                if (frameLayout2 != null) {
                                                                    i = 2131297010;
                                                                    View middleView = ViewBindings.findChildViewById(viewInflate, 2131297010);
                                                                    if (middleView != null) {
                                                                        i = 2131297054;
                                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131297054);
                                                                        if (textView4 != null) {
                                                                            i = 2131297108;
                                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131297108);
                                                                            if (textView5 != null) {
                                                                                i = 2131297157;
                                                                                View bottomView = ViewBindings.findChildViewById(viewInflate, 2131297157);
                                                                                if (bottomView != null) {
                                                                                    i = 2131297137;
                                                                                    View lastView = ViewBindings.findChildViewById(viewInflate, 2131297137);
                                                                                    if (lastView != null) {
                                                                                        this.binding = new LanguageBinding((ConstraintLayout) viewInflate, editText, group, appCompatImageView, frameLayout, includedLayoutBinding, circularProgressIndicator, recyclerView, frameLayout2, middleView, textView4, bottomView, lastView);
                                                                                        LanguageBinding languageBinding = this.binding;
                                                                                        return languageBinding != null ? (ConstraintLayout) languageBinding.root : null;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        // Leaves the labeled block, which skips the
                                                        // included-layout throw below and goes straight to
                                                        // the throw that uses i. For example, if the
                                                        // RecyclerView lookup returns null, i was just set
                                                        // to the RecyclerView's id, so the message names
                                                        // that view.
                                                        break missingView;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Reached only when a child of the included layout is missing.
                                    // The name is resolved from i2 through the included view's
                                    // resources, in the package:type/entry form that
                                    // getResourceName returns.
                                    String resourceName = includedLayoutView.getResources().getResourceName(i2);
                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                }
                            }
                        }
                    }
                }
            }
            // Reached when a top-level lookup returns null, including the included layout view
            // itself, or after the labeled break.
            String resourceName2 = viewInflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
        }
        LanguageBinding languageBinding2 = this.binding;
        return languageBinding2 != null ? (ConstraintLayout) languageBinding2.root : null;
    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        RecyclerView recyclerView;
        // Matches updateAdVisibility, which requests the LANGUAGE placement only for non-premium
        // users, so only those users destroy it here.
        if (!Analytics.isPremium()) {
            NativeAdManager nativeAdManager = NativeAdManager.INSTANCE;
            nativeAdManager.destroyAd(AdPlacement.LANGUAGE);
        }
        try {
            // Integer division truncates; for example, 2500 ms elapsed is logged as "2" in both
            // value arguments. A failure while logging is printed and swallowed so that the rest
            // of the teardown still runs.
            long elapsedMillis = System.currentTimeMillis() - this.startTime;
            long j = 1000;
            Analytics.logEvent("language_time_spent", String.valueOf(elapsedMillis / j), String.valueOf(elapsedMillis / j));
        } catch (Exception e) {
            e.printStackTrace();
        }
        LanguageBinding languageBinding = this.binding;
        if (languageBinding != null) {
            recyclerView = (RecyclerView) languageBinding.rvLanguages;
            // Scroll listeners and the adapter are detached from the list before binding is
            // dropped, so the RecyclerView no longer references them.
            recyclerView.clearOnScrollListeners();
        }
        LanguageBinding languageBinding2 = this.binding;
        if (languageBinding2 != null) {
            RecyclerView recyclerView2 = (RecyclerView) languageBinding2.rvLanguages;
            recyclerView2.setAdapter(null);
        }
        // From here on, the static helpers skip their view work, and the next onCreateView
        // inflates a new layout.
        this.binding = null;
        this.languages = null;
        this.adapter = null;
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            try {
                OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                // Registered against the view lifecycle owner, so the dispatcher removes this
                // callback automatically when the view is destroyed. Any failure while registering
                // is printed, and view setup goes on.
                onBackPressedDispatcher.addCallback(viewLifecycleOwner, new FragmentActionRunnable(this, 3));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // view.post runs the runnable later on the main thread rather than during onViewCreated.
        view.post(new ActivityRunnable(this, 2));
        // This scope is cancelled when the view lifecycle is destroyed, which also stops
        // setupLanguageScreen if it is still suspended.
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Screen setup runs on the main dispatcher in the scope obtained for this fragment's view.
        BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> LanguageScreenSetupKt.setupLanguageScreen(this, continuation));
    }
}
