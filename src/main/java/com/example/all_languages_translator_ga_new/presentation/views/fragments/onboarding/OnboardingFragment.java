/*
 * Runs the onboarding pager. onCreateView inflates and checks the layout into binding.
 * onViewCreated registers a BackPressCallback, posts a runnable, launches onboardingOpen on the
 * main dispatcher and puts a SwipeTouchListener on the page list. loadOnboardingPages sets the
 * list up for horizontal paging with snapping and a page scroll listener. Two static helpers swap
 * the two native ad containers: for non-premium users, one shows the first container and the
 * ONBOARDING1 ad while the other shows the second container and ONBOARDING2, and for premium users
 * both hide both containers. onDestroyView destroys both placements, logs the seconds since
 * startTime and drops binding.
 */
package com.example.all_languages_translator_ga_new.presentation.views.fragments.onboarding;

import analytics.Analytics;

import androidx.activity.OnBackPressedDispatcher;

import app.ads.nativead.AdPlacement;
import app.ads.nativead.NativeAdManager;

import app.compat.ActivityRunnable;

import onboarding.BackPressCallback;
import onboarding.OnboardingOpenSuspendKt;
import onboarding.SwipeTouchListener;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;

import app.adapters.OnboardingAdapter;

import androidx.viewbinding.ViewBindings;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineStart;

import databinding.OnboardingBinding;

import prefs.PreferencesHolder;

import kotlin.jvm.internal.Ref;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import onboarding.OnboardingPageScrollListener;
import java.util.List;

import com.bumptech.glide.c_2;
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.LinkedHashMap;

public final class OnboardingFragment extends Fragment {
    /**
     * Set by onCreateView and set to null at the end of onDestroyView; each method that reads it
     * checks it for null.
     */
    public OnboardingBinding binding;

    /**
     * loadOnboardingPages hands this to the RecyclerView, so whatever it holds at that moment
     * becomes the list's adapter.
     */
    public OnboardingAdapter adapter;

    /**
     * loadOnboardingPages calls attachToRecyclerView on it, so it must be non-null by then; a
     * PagerSnapHelper makes the list settle on one page after each fling.
     */
    public PagerSnapHelper snapHelper;

    /**
     * Epoch milliseconds that onDestroyView uses to log the whole seconds spent on onboarding.
     */
    public long startTime;

    public int pageIndex;

    /**
     * For non-premium users, the first container is made visible and the second is hidden with
     * setInvisible rather than setGone, and the ONBOARDING1 ad is shown in, or queued for, the
     * first container. Premium users get both containers hidden with setGone and no ad call. A
     * null pageBinding skips the view changes, but the ad call still runs with a null container.
     */
    public static final void updateFirstPageAds(OnboardingFragment fragment, OnboardingBinding pageBinding) {
        if (Analytics.isPremium()) {
            if (pageBinding != null) {
                FrameLayout adMobO2NativeView = (FrameLayout) pageBinding.adContainerSecond;


                ExtensionFunctoinsKt.setGone(adMobO2NativeView);
            }
            if (pageBinding != null) {
                FrameLayout adMobO1NativeView = (FrameLayout) pageBinding.adContainerFirst;


                ExtensionFunctoinsKt.setGone(adMobO1NativeView);
            }
        } else {
            if (pageBinding != null) {
                FrameLayout adMobO1NativeView2 = (FrameLayout) pageBinding.adContainerFirst;


                ExtensionFunctoinsKt.setVisible(adMobO1NativeView2);
            }
            if (pageBinding != null) {
                FrameLayout adMobO2NativeView2 = (FrameLayout) pageBinding.adContainerSecond;


                ExtensionFunctoinsKt.setInvisible(adMobO2NativeView2);
            }
            NativeAdManager nativeAdManager = NativeAdManager.INSTANCE;
            AdPlacement adPlacement = AdPlacement.ONBOARDING1;
            // requireActivity() throws IllegalStateException when the fragment is detached, so
            // this helper must run while the fragment is attached.
            FragmentActivity requireActivity = fragment.requireActivity();
            nativeAdManager.showAdOrQueue(2131493024, adPlacement, pageBinding != null ? (FrameLayout) pageBinding.adContainerFirst : null, requireActivity);
        }
    }

    /**
     * Mirrors updateFirstPageAds with the roles swapped: the second container is shown, the first
     * is set invisible, and ONBOARDING2 is shown in, or queued for, the second container. Premium
     * users get the same result as on the first page, with both containers hidden.
     */
    public static final void updateSecondPageAds(OnboardingFragment fragment, OnboardingBinding pageBinding) {
        if (Analytics.isPremium()) {
            if (pageBinding != null) {
                FrameLayout adMobO2NativeView = (FrameLayout) pageBinding.adContainerSecond;


                ExtensionFunctoinsKt.setGone(adMobO2NativeView);
            }
            if (pageBinding != null) {
                FrameLayout adMobO1NativeView = (FrameLayout) pageBinding.adContainerFirst;


                ExtensionFunctoinsKt.setGone(adMobO1NativeView);
            }
        } else {
            if (pageBinding != null) {
                FrameLayout adMobO2NativeView2 = (FrameLayout) pageBinding.adContainerSecond;


                ExtensionFunctoinsKt.setVisible(adMobO2NativeView2);
            }
            if (pageBinding != null) {
                FrameLayout adMobO1NativeView2 = (FrameLayout) pageBinding.adContainerFirst;


                ExtensionFunctoinsKt.setInvisible(adMobO1NativeView2);
            }
            NativeAdManager nativeAdManager = NativeAdManager.INSTANCE;
            AdPlacement adPlacement = AdPlacement.ONBOARDING2;
            FragmentActivity requireActivity = fragment.requireActivity();
            nativeAdManager.showAdOrQueue(2131493024, adPlacement, pageBinding != null ? (FrameLayout) pageBinding.adContainerSecond : null, requireActivity);
        }
    }

    /**
     * Chooses one of two destination ids by premium status and navigates through
     * PreferencesHolder.navigateSafely, with the same null and 62 arguments in both branches. Any
     * exception is printed and the screen stays where it is.
     */
    public final void navigateNext() {
        try {
            if (Analytics.isPremium()) {
                PreferencesHolder.navigateSafely(this, 2131296592, null, 62);
            } else {
                PreferencesHolder.navigateSafely(this, 2131296859, null, 62);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts the pages in the list, written from onboardingLoad: one page at a time side by side,
     * snapped by snapHelper, the page UI and ads following the scroll. Returns the list, or null
     * without a view.
     */
    public final RecyclerView loadOnboardingPages(List pages) {
        OnboardingBinding pageBinding = this.binding;
        if (pageBinding == null) {
            return null;
        }
        RecyclerView recyclerView = pageBinding.rvOnboarding;
        // reverseLayout is false, so page 0 sits at the start edge and later pages follow it.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(this.adapter);
        this.snapHelper.attachToRecyclerView(recyclerView);
        // addOnScrollListener appends rather than replaces, so each call to this method adds one
        // more listener to the same list.
        recyclerView.addOnScrollListener(new OnboardingPageScrollListener(pages, this));
        return recyclerView;
    }


    /**
     * Inflates only while binding is null; otherwise it returns the held root. The nine child
     * views are checked in order, with i set to each id just before its lookup, so the first null
     * lookup produces a NullPointerException naming that view's resource.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (this.binding == null) {
            View viewInflate = getLayoutInflater().inflate(2131492933, container, false);
            int i = 2131296408;
            View topView = ViewBindings.findChildViewById(viewInflate, 2131296408);
            if (topView != null) {
                i = 2131296505;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, 2131296505);
                if (imageView != null) {
                    i = 2131296790;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(viewInflate, 2131296790);
                    if (frameLayout != null) {
                        i = 2131296791;
                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(viewInflate, 2131296791);
                        if (frameLayout2 != null) {
                            i = 2131296864;
                            CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(viewInflate, 2131296864);
                            if (circularProgressIndicator != null) {
                                i = 2131296892;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, 2131296892);
                                if (recyclerView != null) {
                                    i = 2131297072;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, 2131297072);
                                    if (textView != null) {
                                        i = 2131297091;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131297091);
                                        if (textView2 != null) {
                                            i = 2131297110;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131297110);
                                            if (textView3 != null) {
                                                this.binding = new OnboardingBinding((ConstraintLayout) viewInflate, topView, imageView, frameLayout, frameLayout2, circularProgressIndicator, recyclerView, textView, textView2, textView3);
                                                OnboardingBinding binding = this.binding;
                                                return binding != null ? binding.root : null;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // For example, if the RecyclerView lookup returns null, i still holds that view's id,
            // and the message shows its resource name.
            String resourceName = viewInflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        OnboardingBinding binding2 = this.binding;
        return binding2 != null ? binding2.root : null;
    }


    @Override
    public final void onDestroyView() {
        // Focus is cleared from the root while the views still exist, before
        // super.onDestroyView(); any error while doing so is printed and ignored.
        try {
            View rootView;
            OnboardingBinding pageBinding = this.binding;
            if (pageBinding != null && (rootView = pageBinding.root) != null) {
                rootView.clearFocus();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
        c_2.m = false;
        NativeAdManager nativeAdManager = NativeAdManager.INSTANCE;
        // Both placements are destroyed whatever the premium status, unlike the language screen,
        // which destroys its placement only for non-premium users.
        nativeAdManager.destroyAd(AdPlacement.ONBOARDING1);
        nativeAdManager.destroyAd(AdPlacement.ONBOARDING2);
        try {
            // Truncating division: for example, 61999 ms since startTime is logged as "61". A
            // failure while logging is swallowed so that binding is still cleared.
            long elapsedMillis = System.currentTimeMillis() - this.startTime;
            long j = 1000;
            Analytics.logEvent("onboarding_time_spent", String.valueOf(elapsedMillis / j), String.valueOf(elapsedMillis / j));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        this.binding = null;
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            try {
                OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                // The callback is created with enabled set to true and code 0, and it is bound to
                // the view lifecycle owner, so it is removed along with the view.
                onBackPressedDispatcher.addCallback(viewLifecycleOwner, new BackPressCallback(true, 0));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        view.post(new ActivityRunnable(this, 3));
        // This is the fragment's own lifecycle scope, not the view's, so onboardingOpen is
        // cancelled only when the fragment itself is destroyed and can outlive a destroyed view.
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> OnboardingOpenSuspendKt.onboardingOpen(this, continuation));
        // Touch slop is the platform distance, scaled to the display density, that a pointer must
        // travel before movement counts as a scroll. It is passed to SwipeTouchListener together
        // with the fragment and a shared, initially empty ObjectRef.
        int scaledTouchSlop = ViewConfiguration.get(requireContext()).getScaledTouchSlop();
        final Ref.ObjectRef touchStart = new Ref.ObjectRef();
        OnboardingBinding pageBinding = this.binding;
        if (pageBinding != null) {
            RecyclerView recyclerView = (RecyclerView) pageBinding.rvOnboarding;
            final int i = scaledTouchSlop;
            // The touch listener receives each event before the RecyclerView handles it; it is
            // attached only while binding exists.
            recyclerView.setOnTouchListener(new SwipeTouchListener(touchStart, this, i));
        }
    }
}
