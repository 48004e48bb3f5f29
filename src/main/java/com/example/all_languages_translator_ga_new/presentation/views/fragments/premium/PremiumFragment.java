/*
 * Shows the premium purchase screen and leaves it once the user is premium. onViewCreated
 * registers a back-press handler and starts PremiumStartupTask. The static helpers startMarquee,
 * setupBilling, loadBackground and setupClickListeners take the fragment as an argument and work
 * on its binding and billingManager. setupBilling obtains a BillingHelper and gives it a
 * back-reference to this fragment, which onDestroyView removes along with the helper's listener
 * fields. showPrice prefers the product details the helper holds and caches their price in
 * preferences; when no details are loaded it falls back to that cache or to a fixed text.
 */
package com.example.all_languages_translator_ga_new.presentation.views.fragments.premium;

import app.dictionary.FragmentActionRunnable;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.android.billingclient.api.ProductDetails;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import androidx.navigation.NavBackStackEntry;

import androidx.navigation.NavDestination;

import bindings.LanguageBinding;

import app.billing.BillingHelper;

import app.logging.CompositeHelper;

import androidx.navigation.fragment.NavHostFragment;


import premiumflow.PremiumClickAction;
import premiumflow.PremiumStartupTask;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;

import androidx.activity.OnBackPressedDispatcher;

import com.example.all_languages_translator_ga_new.R;
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;

import prefs.PreferencesHolder;

import analytics.Analytics;

import java.text.DecimalFormat;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumFragment extends Fragment {
    /**
     * Views found in onCreateView. The field is null outside the view's lifetime, so each helper
     * checks it before touching views.
     */
    public LanguageBinding binding;

    /**
     * Set by setupBilling and cleared in onDestroyView. If setupBilling fails before assigning it,
     * it stays null, and showPrice then shows the cached or fixed price.
     */
    public BillingHelper billingManager;

    /**
     * Makes the four marquee texts scroll. Each one needs single-line mode, MARQUEE ellipsizing, a
     * repeat limit of -1 for endless repetition, and the selected state, because a TextView only
     * animates its marquee while selected. Does nothing without a binding, and any exception is
     * printed.
     */
    public static final void startMarquee(final PremiumFragment premiumFragment) {
        LanguageBinding languageBinding = premiumFragment.binding;
        if (languageBinding != null) {
            try {
                TextView marqueeText1 = (TextView) languageBinding.marqueeText1;
                marqueeText1.setSingleLine(true);
                TextUtils.TruncateAt marquee = TextUtils.TruncateAt.MARQUEE;
                marqueeText1.setEllipsize(marquee);
                marqueeText1.setMarqueeRepeatLimit(-1);
                marqueeText1.setSelected(true);
                TextView marqueeText2 = (TextView) languageBinding.marqueeText2;
                marqueeText2.setSingleLine(true);
                marqueeText2.setEllipsize(marquee);
                marqueeText2.setMarqueeRepeatLimit(-1);
                marqueeText2.setSelected(true);
                TextView marqueeText3 = (TextView) languageBinding.marqueeText3;
                marqueeText3.setSingleLine(true);
                marqueeText3.setEllipsize(marquee);
                marqueeText3.setMarqueeRepeatLimit(-1);
                marqueeText3.setSelected(true);
                TextView marqueeText4 = (TextView) languageBinding.marqueeText4;
                marqueeText4.setSingleLine(true);
                marqueeText4.setEllipsize(marquee);
                marqueeText4.setMarqueeRepeatLimit(-1);
                marqueeText4.setSelected(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The order matters: the helper is obtained for the activity, stored on the fragment, linked
     * back to it and initialised with the context before ensureConnected is called. If the factory
     * call throws, billingManager stays null; any exception is only printed.
     */
    public static final void setupBilling(final PremiumFragment premiumFragment) {
        // Throws NullPointerException right away when premiumFragment is null, before anything
        // else runs.
        premiumFragment.getClass();
        try {
            CompositeHelper companion = BillingHelper.purchaseFactory;
            FragmentActivity requireActivity = premiumFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            BillingHelper billingHelper = companion.getBillingHelper(requireActivity);
            premiumFragment.billingManager = billingHelper;
            billingHelper.premiumFragment = premiumFragment;
            Context requireContext = premiumFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            billingHelper.initClient(requireContext);

            BillingHelper billingHelper2 = premiumFragment.billingManager;
            // After setup, so the shared client exists; ensureConnected connects it or refreshes the
            // purchases, and the static billingClient keeps what it returns.
            BillingHelper.billingClient = billingHelper2 != null ? billingHelper2.ensureConnected() : null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads a fixed drawable resource into view at the view's current width and height, so the
     * view should already be laid out. DiskCacheStrategy.ALL caches both the source and the
     * resized result. Glide loads asynchronously, so the 100 ms show animation starts once the
     * request is queued, not when the image arrives.
     */
    public static final void loadBackground(PremiumFragment premiumFragment, ImageView view) {
        premiumFragment.getClass();
        try {
            Context context = premiumFragment.requireContext();
            Glide.with(context).load(Integer.valueOf(2131165557)).diskCacheStrategy(DiskCacheStrategy.ALL).override(view.getWidth(), view.getHeight()).fitCenter().into(view);
            ExtensionFunctoinsKt.animateShowView(view, 100L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each listener ignores repeat clicks within 1000 ms. The second argument of
     * PremiumClickAction picks the action: 0 for icCross, 1 for tvPurchase and 2 for
     * tvPrivacyPolicy. Nothing is attached when there is no binding.
     */
    public static final void setupClickListeners(final PremiumFragment premiumFragment) {
        LanguageBinding languageBinding = premiumFragment.binding;
        if (languageBinding != null) {
            ImageView icCross = (ImageView) languageBinding.icCross;
            Intrinsics.checkNotNullExpressionValue(icCross, "icCross");
            ExtensionFunctoinsKt.setDebouncedClickListener(icCross, 1000L, new PremiumClickAction(premiumFragment, 0));
            TextView tvPurchase = (TextView) languageBinding.tvPurchase;
            Intrinsics.checkNotNullExpressionValue(tvPurchase, "tvPurchase");
            ExtensionFunctoinsKt.setDebouncedClickListener(tvPurchase, 1000L, new PremiumClickAction(premiumFragment, 1));
            TextView tvPrivacyPolicy = (TextView) languageBinding.tvPrivacyPolicy;
            Intrinsics.checkNotNullExpressionValue(tvPrivacyPolicy, "tvPrivacyPolicy");
            ExtensionFunctoinsKt.setDebouncedClickListener(tvPrivacyPolicy, 1000L, new PremiumClickAction(premiumFragment, 2));
        }
    }

    /**
     * Decides where to go by looking at the destination just below this screen on the back stack.
     * With no previous entry, or one of three specific destinations, it calls navigateSafely
     * toward 2131296592 with the same arguments whether or not the user is premium. Each step
     * catches and prints its own exceptions, so navigation failures never reach the caller.
     */
    public final void navigateAfterPremium() {
        try {
            NavBackStackEntry currentEntry = NavHostFragment.findNavController(this).getPreviousBackStackEntry();
            Integer id = null;
            NavDestination destination;
            Integer currentId;
            if (currentEntry != null && (destination = currentEntry.getDestination()) != null) {
                currentId = destination.getId();
            } else {
                currentId = null;
            }
            // From any destination other than these three, leave only certain screens by popping the back stack.
            if ((currentId == null || currentId.intValue() != 2131296855)
                    && (currentId == null || currentId.intValue() != 2131296825)
                    && (currentId == null || currentId.intValue() != 2131296958) && currentId != null) {
                try {
                    NavBackStackEntry currentEntry2 = NavHostFragment.findNavController(this).getPreviousBackStackEntry();
                    if (currentEntry2 != null) {
                        NavDestination destination2 = currentEntry2.getDestination();
                        if (destination2 != null) {
                            id = destination2.getId();
                        }
                    }
                    // Pops one entry only when the previous destination is 2131296592 or
                    // 2131296922. For example, a previous id of 2131296922 pops back, while any
                    // other id leaves this screen open.
                    if (id != null && id.intValue() == 2131296592
                            || id != null && id.intValue() == 2131296922) {
                        NavHostFragment.findNavController(this).popBackStack();
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            } else if (!Analytics.isPremium()) {
                try {
                    PreferencesHolder.navigateSafely(this, 2131296592, null, 62);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    PreferencesHolder.navigateSafely(this, 2131296592, null, 62);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        } catch (Exception e4) {
            e4.printStackTrace();
        }
    }

    /**
     * Fills tvPrice. When the helper holds product details, their one-time offer supplies the
     * currency and price, which are shown and also saved as the offline cache. Without details,
     * the cache is shown, or the fixed text when the cache was never written. Any exception,
     * including uninitialised preferences, is printed and ends the method.
     */
    public final void showPrice() {
        try {
            BillingHelper billingHelper = this.billingManager;
            ProductDetails k_1 = billingHelper != null ? billingHelper.connectionListener : null;

            if (k_1 == null) {
                // No product details loaded: use the price cached from an earlier query.
                SharedPreferences sharedPreferences = PreferencesHolder.sharedPrefs;
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
                    throw null;
                }
                String string = sharedPreferences.getString("key_offline_currency_code", "");
                SharedPreferences sharedPreferences2 = PreferencesHolder.sharedPrefs;
                if (sharedPreferences2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
                    throw null;
                }
                String string2 = sharedPreferences2.getString("key_offline_price", "0");

                // The defaults read above mean nothing was stored: an empty currency or a price of
                // "0" falls back to the fixed text.
                if (Intrinsics.areEqual(string, "") || Intrinsics.areEqual(string2, "0")) {
                    LanguageBinding languageBinding = this.binding;
                    if (languageBinding != null) {
                        languageBinding.tvPrice.setText("3.9 USD");
                    }
                } else {
                    LanguageBinding languageBinding2 = this.binding;
                    if (languageBinding2 != null) {
                        // Shows the price before the currency; for example, cached "3.99" and
                        // "EUR" give "3.99 EUR".
                        languageBinding2.tvPrice.setText(string2 + " " + string);
                    }
                    Analytics.logEvent("premium_price_set", "", "");
                    Analytics.logDebug("PREMIUM_SKU", "currencyCode: " + string + ", macrosPrice: " + string2);
                }
            } else {
                // USD is kept when the helper, its details, the offer or the offer's currency code
                // is missing.
                String currencyCode = "USD";
                ProductDetails.OneTimePurchaseOfferDetails offerDetails;
                if (billingHelper != null && (k_1 = billingHelper.connectionListener) != null && (offerDetails = k_1.getOneTimePurchaseOfferDetails()) != null && offerDetails.getPriceCurrencyCode() != null) {
                    currencyCode = offerDetails.getPriceCurrencyCode();
                }

                BillingHelper helper2 = this.billingManager;
                Number priceMicros = null;
                ProductDetails.OneTimePurchaseOfferDetails priceDetails;
                if (helper2 != null && (k_1 = helper2.connectionListener) != null && (priceDetails = k_1.getOneTimePurchaseOfferDetails()) != null) {
                    priceMicros = priceDetails.getPriceAmountMicros();
                }

                String macrosPriceString;
                if (priceMicros != null) {
                    // Micros are millionths of the currency unit, and whole amounts drop the
                    // decimals. For example, 5,000,000 micros gives 5.0 and shows "5", while
                    // 3,990,000 gives 3.99 and shows "3.99". DecimalFormat uses the default
                    // locale's separators, so 12,500,000,000 micros shows "12,500" with a comma
                    // only in locales that use one.
                    double macrosPrice = priceMicros.longValue() / 1000000.0;
                    String pattern = (macrosPrice % 1.0 == 0.0) ? "#,##0" : "#,##0.00";
                    macrosPriceString = new DecimalFormat(pattern).format(macrosPrice);
                } else {
                    // Without an offer there is no amount, so an empty string is both cached and
                    // shown as the price.
                    macrosPriceString = "";
                }

                // Both values are written with apply, which saves asynchronously. They become the
                // fallback for later calls that run without product details.
                SharedPreferences.Editor editor = PreferencesHolder.editor;
                if (editor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                SharedPreferences.Editor putString = editor.putString("key_offline_price", macrosPriceString);
                putString.apply();

                SharedPreferences.Editor editor2 = PreferencesHolder.editor;
                if (editor2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                SharedPreferences.Editor putString2 = editor2.putString("key_offline_currency_code", currencyCode);
                putString2.apply();

                LanguageBinding languageBinding3 = this.binding;
                if (languageBinding3 != null) {
                    languageBinding3.tvPrice.setText(macrosPriceString + " " + currencyCode);
                }
                Analytics.logDebug("PREMIUM_SKU", "currencyCode: " + currencyCode + ", macrosPrice: " + priceMicros + ", exactPrice: " + macrosPriceString);

                Analytics.logEvent("premium_price_set", "", "");
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Returns the held binding's root when there is one; otherwise it inflates fragment_premium
     * without attaching it and looks up each required view in turn, with id updated before every
     * lookup.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        if (binding == null) {
            // Bind the required views; the first missing one is reported by its resource name.
            View get = getLayoutInflater().inflate(R.layout.fragment_premium, container, false);
            int id = 2131296409;
            View buySlve = ViewBindings.findChildViewById(get, 2131296409);
            if (buySlve != null) {
                id = 2131296604;
                ImageView cutoff_btn = (ImageView) ViewBindings.findChildViewById(get, 2131296604);
                if (cutoff_btn != null) {
                    id = 2131296615;
                    ImageView fullScreenImageView = (ImageView) ViewBindings.findChildViewById(get, 2131296615);
                    if (fullScreenImageView != null) {
                        id = 2131296628;
                        // Views checked here but not passed to LanguageBinding only have to exist
                        // in the layout.
                        if (((ImageView) ViewBindings.findChildViewById(get, 2131296628)) != null) {
                            id = 2131296629;
                            if (((ImageView) ViewBindings.findChildViewById(get, 2131296629)) != null) {
                                // The cast assumes the inflated root is a ScrollView; any other
                                // root type would throw ClassCastException here.
                                ScrollView lang_count = (ScrollView) get;
                                id = 2131297073;
                                if (((TextView) ViewBindings.findChildViewById(get, 2131297073)) != null) {
                                    id = 2131297097;
                                    if (((TextView) ViewBindings.findChildViewById(get, 2131297097)) != null) {
                                        id = 2131297098;
                                        TextView mdBot10 = (TextView) ViewBindings.findChildViewById(get, 2131297098);
                                        if (mdBot10 != null) {
                                            id = 2131297099;
                                            TextView mdBot11 = (TextView) ViewBindings.findChildViewById(get, 2131297099);
                                            if (mdBot11 != null) {
                                                id = 2131297101;
                                                TextView mdBot14 = (TextView) ViewBindings.findChildViewById(get, 2131297101);
                                                if (mdBot14 != null) {
                                                    id = 2131297105;
                                                    TextView mdBot2 = (TextView) ViewBindings.findChildViewById(get, 2131297105);
                                                    if (mdBot2 != null) {
                                                        id = 2131297106;
                                                        TextView mdBot4 = (TextView) ViewBindings.findChildViewById(get, 2131297106);
                                                        if (mdBot4 != null) {
                                                            id = 2131297116;
                                                            TextView mdBot6 = (TextView) ViewBindings.findChildViewById(get, 2131297116);
                                                            if (mdBot6 != null) {
                                                                id = 2131297117;
                                                                TextView mdBot7 = (TextView) ViewBindings.findChildViewById(get, 2131297117);
                                                                if (mdBot7 != null) {
                                                                    id = 2131297172;
                                                                    View mdRuleText = ViewBindings.findChildViewById(get, 2131297172);
                                                                    if (mdRuleText != null) {
                                                                        id = 2131297173;
                                                                        View separator = ViewBindings.findChildViewById(get, 2131297173);
                                                                        if (separator != null) {
                                                                            LanguageBinding binding = new LanguageBinding(lang_count, buySlve, cutoff_btn, fullScreenImageView, mdBot10, mdBot11, mdBot14, mdBot2, mdBot4, mdBot6, mdBot7, mdRuleText, separator);
                                                                            this.binding = binding;
                                                                            return binding != null ? (ScrollView) binding.root : null;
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
            throw new NullPointerException("Missing required view with ID: ".concat(get.getResources().getResourceName(id)));
        }
        LanguageBinding languageBinding2 = this.binding;
        return languageBinding2 != null ? (ScrollView) languageBinding2.root : null;
    }

    /**
     * Breaks the link that setupBilling created. The helper comes from a factory and can outlive
     * this fragment, so its fragment reference and both listener fields are cleared before the
     * fragment drops its own reference. super.onDestroyView runs first, and the binding is
     * released last.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        BillingHelper billingHelper = this.billingManager;
        if (billingHelper != null) {
            billingHelper.premiumFragment = null;
            billingHelper.purchaseQueryListener = null;
            billingHelper.connectionListener = null;
        }
        this.billingManager = null;

        if (!Analytics.isPremium()) {
            com.google.android.play.core.appupdate.b_2.e = true;
        }
        this.binding = null;
    }

    /**
     * When the user is already premium on resume, whether from a purchase made on this screen or
     * earlier, the method logs the event and leaves through navigateAfterPremium; otherwise the
     * screen stays open.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (Analytics.isPremium()) {
            Analytics.logEvent("premium_use_was_premium_going_back", "", "");
            navigateAfterPremium();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Registered only when a host activity exists. The callback is bound to the view's
        // lifecycle owner, so it goes away with this view instead of accumulating across recreated
        // views; a registration failure is only printed.
        if (getActivity() != null) {
            try {
                OnBackPressedDispatcher hostFragment = requireActivity().getOnBackPressedDispatcher();
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                hostFragment.addCallback(viewLifecycleOwner, new FragmentActionRunnable(this, 5));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The fragment's lifecycleScope, not the view's, owns PremiumStartupTask. The task
        // therefore runs until the fragment is destroyed, and a new one starts each time a view is
        // created.
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new PremiumStartupTask(this));
    }

    /**
     * Back press on the premium screen (FragmentActionRunnable kind 5): leaves it the same way as
     * the close icon.
     */
    public final void handleBackPress() {
        navigateAfterPremium();
    }
}
