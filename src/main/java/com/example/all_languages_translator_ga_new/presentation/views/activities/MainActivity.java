/*
 * Single host activity that applies the saved or device language before attaching, then inflates
 * the main layout and finds its navigation controller. It also starts billing, listens for Wi-Fi
 * state changes and logs analytics for the first three launches. The Hilt component manager is
 * created lazily under a lock and supplies the saved-state holder. onCreate reaches super.onCreate
 * only through initViewModel and setupContentView, and onDestroy reaches super.onDestroy only
 * through clearViewModelRef, so those helpers must stay in the chain. Much of the state is static
 * and shared, such as PreferencesHolder, NativeAdManager, InterstitialAds,
 * BillingHelper.billingClient and ForegroundTracker.listener, and onDestroy resets parts of it.
 */
package com.example.all_languages_translator_ga_new.presentation.views.activities;

import com.example.all_languages_translator_ga_new.R;
import com.example.all_languages_translator_ga_new.app.ApplicationClass;

import app.ads2.AppAdsHolder;

import analytics.Analytics;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.l_2;
import androidx.lifecycle.ViewModelProvider;

import app.billing.BillingHelper;

import interstitial.InterstitialAds;

import kotlin.collections.ArraysKt;

import com.google.android.gms.activity;
import com.google.android.gms.ads.nativead.NativeAd;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;





import dagger.hilt.internal.GeneratedComponentManager;


import insets.InsetsListener;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;


import layout.ActivityBindingInflater;
import layout.LazyInitializer;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.ads.nativead.NativeAdManager;

import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;

import prefs.PreferencesHolder;

import kotlin.jvm.internal.Intrinsics;




import tracker.ForegroundTracker;

import viewbinding.ActivityMainBinding;



@SuppressWarnings("deprecation")
public final class MainActivity extends AppCompatActivity implements GeneratedComponentManager {
    public static final int $stable = 0;
    /** The state a launch starts in, read by the splash screen. */
    public static final int INITIAL_STATE = 0;
    /**
     * Volatile so that a thread passing the unlocked null check in getComponentManager sees a
     * fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean componentInjected;

    /**
     * Index 0 makes LazyInitializer produce the value that onCreate and onDestroy cast to
     * BillingHelper. It is null-checked at each use.
     */
    public final Lazy appOpenAdManagerLazy = LazyKt.lazy(new LazyInitializer(this, 0));

    /**
     * Index 1 yields the BroadcastReceiver that is registered in onCreate and unregistered in
     * onDestroy, and both calls get the same instance.
     */
    public final Lazy wifiStateReceiverLazy = LazyKt.lazy(new LazyInitializer(this, 1));
    public final ActivityBindingInflater bindingInflater;
    /**
     * Set in initViewModel and cleared in clearViewModelRef. It stays null if onCreate never got
     * that far.
     */
    public SavedStateHandleHolder activityViewModel;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }


    public MainActivity() {
        super();

        ActivityBindingInflater inflater = ActivityBindingInflater.INSTANCE;
        ActivityBindingInflater activityBindingInflater = ActivityBindingInflater.INSTANCE;
        // This shared inflater is what setupContentView uses to build the ActivityMainBinding.
        this.bindingInflater = activityBindingInflater;
        l_2 activityBinderCallback = new l_2(this, 1);
        // Context-available listeners fire during super.onCreate, which here is reached from
        // setupContentView.
        addOnContextAvailableListener(activityBinderCallback);
    }

    /**
     * Locale.setDefault changes the default for the whole process, not just this context. Only the
     * returned context carries the new locale in its resources.
     */
    public static Context applyLocale(Context context, String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        Context context2 = context.createConfigurationContext(configuration);
        Intrinsics.checkNotNullExpressionValue(context2, "createConfigurationContext(...)");
        return context2;
    }

    /**
     * Example: with no explicit choice and device language "fr", "fr" is in the list, so it is
     * saved and applied. With device language "xx", the saved code, or "en" if none is stored, is
     * applied instead.
     */
    public static Context wrapWithSavedLocale(Context context) {

        SharedPreferences sharedPrefs = PreferencesHolder.sharedPrefs;
        String selectedLocale = "en";
        // An uninitialized holder throws here, and attachBaseContext catches it.
        if (sharedPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
            throw null;
        }
        boolean z = sharedPrefs.getBoolean("is_language_explicitly_selected", false);
        SharedPreferences sharedPrefs_2 = PreferencesHolder.sharedPrefs;
        if (sharedPrefs_2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
            throw null;
        }
        String selectedLocale_2 = sharedPrefs_2.getString("selected_locale", selectedLocale);
        // Falls back to "en" if getString yields null.
        if (selectedLocale_2 != null) {
            selectedLocale = selectedLocale_2;
        }
        // When the user picked a language explicitly, the saved code wins over the device setting.
        if (!z) {
            // Only the first entry of the device locale list is considered.
            String code = context.getResources().getConfiguration().getLocales().get(0).getLanguage();
            Analytics.logMessage("LOCALE:", "CODE: " + code);
            if (ArraysKt.asList(new String[]{"en", "af", "am", "ar", "as", "az", "bho", "bn", "bs", "ca", "de", "doi", "dv", "el", "es", "fa", "fil", "fj", "fo", "fr", "gu", "ha",
                    "hi", "hu", "hy", "in", "it", "ja", "kn", "ko", "lb", "lo", "lt", "lv", "ml", "mr", "ms", "my", "ne", "nl", "no", "or", "pa", "pl", "ps", "pt",
                    "ru", "si", "so", "sq", "sv", "sw", "th", "tl", "tr", "uk", "ur", "vi", "zh", "zu"}).contains(code)) {
                Intrinsics.checkNotNullParameter(code, "value");
                SharedPreferences.Editor editor = PreferencesHolder.editor;
                if (editor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                // The explicit flag is not set here, so a later change of device language
                // overwrites this saved code again.
                editor.putString("selected_locale", code).apply();
                selectedLocale = code;
            }
            return applyLocale(context, selectedLocale);
        } else {
            return applyLocale(context, selectedLocale);
        }
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        // A failure in the locale lookup, such as uninitialized preferences, is caught and only
        // printed, and the unwrapped context is attached instead.
        try {
            Context wrappedContext = wrapWithSavedLocale(newBase);
            super.attachBaseContext(wrappedContext);
        } catch (Exception e) {
            e.printStackTrace();
            super.attachBaseContext(newBase);
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: only the first caller, or callers racing with it, take the lock,
        // and exactly one manager is created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt-injected view models can be created for this activity.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void setupContentView(Bundle bundle) {
        // super.onCreate must run before setContentView and before the component manager is used,
        // and this is the only place it is called.
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
        ActivityMainBinding binding = (ActivityMainBinding) bindingInflater.inflate(layoutInflater);
        setContentView(binding.getRoot());
    }

    /**
     * Runs setupContentView first, so super.onCreate has run before the holder is fetched.
     */
    public final void initViewModel(Bundle bundle) {
        setupContentView(bundle);
        SavedStateHandleHolder viewModelBinding = getComponentManager().getSavedStateHandleHolder();
        this.activityViewModel = viewModelBinding;
        // Extras are set only while the holder is invalid, so a retained instance keeps the extras
        // from its first creation.
        if (viewModelBinding.isInvalid()) {
            viewModelBinding.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Called before super.onCreate, which happens inside initViewModel.
        activity.onCreate(this);
        initViewModel(bundle);
        // Transparent status bar, default light and dark scrims on the navigation bar.
        EdgeToEdge.enable(this);
        View viewById = findViewById(R.id.main);
        InsetsListener insetsListener = new InsetsListener(14);
        ViewCompat.setOnApplyWindowInsetsListener(viewById, insetsListener);
        // The first NavController found while walking up from the host view is used. Having none is
        // a hard failure.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_container);
        // The start destination of this graph is the only top-level destination collected.
        NavGraph graph = navController.getGraph();
        HashSet topLevelDestinations = new HashSet();
        topLevelDestinations.add(NavGraph.findStartDestination(graph).getId());
        try {
            // If registration throws, the error is only printed, and the later unregister in
            // onDestroy then fails and is caught there.
            IntentFilter filter = new IntentFilter("android.net.wifi.WIFI_STATE_CHANGED");
            registerReceiver((BroadcastReceiver) this.wifiStateReceiverLazy.getValue(), filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        BillingHelper premiumFragment = (BillingHelper) this.appOpenAdManagerLazy.getValue();
        if (premiumFragment != null) {
            // Drops any premiumFragment left from an earlier activity before the client is set up
            // again for this one.
            premiumFragment.premiumFragment = null;
        }
        BillingHelper premiumFragment_2 = (BillingHelper) this.appOpenAdManagerLazy.getValue();
        if (premiumFragment_2 != null) {
            premiumFragment_2.initClient(this);
        }
        BillingHelper premiumFragment_3 = (BillingHelper) this.appOpenAdManagerLazy.getValue();
        // The static billingClient is replaced on every create, and becomes null when no helper
        // exists.
        BillingHelper.billingClient = premiumFragment_3 != null ? premiumFragment_3.ensureConnected() : null;
        try {
            SharedPreferences sharedPrefs = PreferencesHolder.sharedPrefs;
            if (sharedPrefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
                throw null;
            }
            // Log an event for each of the first three app opens
            int openCount = sharedPrefs.getInt("app_open_counter", 1);
            // The counter defaults to 1, so a first launch logs first_open and stores 2. Once it
            // reaches 4 nothing is written, so it stays at 4 and only the "NOT LOGGING EVENT"
            // message is logged.
            if (openCount <= 3) {
                if (openCount == 1) {
                    Analytics.logEvent("first_open", "", "");
                    Analytics.logMessage("OPEN::", "first_open");
                } else if (openCount == 2) {
                    Analytics.logEvent("second_open", "", "");
                    Analytics.logMessage("OPEN::", "second_open");
                } else if (openCount == 3) {
                    Analytics.logEvent("third_open", "", "");
                    Analytics.logMessage("OPEN::", "third_open");
                }
                // The next launch reads this increased value.
                int i = openCount + 1;
                SharedPreferences.Editor editor = PreferencesHolder.editor;
                if (editor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor.putInt("app_open_counter", i).apply();
            } else {
                Analytics.logMessage("OPEN::", "NOT LOGGING EVENT");
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public final void clearViewModelRef() {
        // The only call to super.onDestroy happens here. The holder is cleared afterwards.
        super.onDestroy();
        SavedStateHandleHolder possibleNull = this.activityViewModel;
        if (possibleNull != null) {
            possibleNull.clear();
        }
    }

    @Override
    public final void onDestroy() {
        // Ad state is released only for users who are not premium.
        if (!Analytics.isPremium()) {
            Application rawRef = getApplication();
            ApplicationClass appClass = null;
            // The instanceof check leaves appClass null for any other Application type, which
            // skips the startup cleanup.
            if (rawRef instanceof ApplicationClass) {
                ApplicationClass unioned = (ApplicationClass) rawRef;
                appClass = unioned;
            }
            if (appClass != null) {
                AppAdsHolder startup = appClass.startupHelper;
                if (startup != null) {
                    // Clears the held ads and drops the activity reference so the holder does not
                    // keep this activity.
                    startup.ads.clear();
                    startup.activity = null;
                    com.google.android.play.core.appupdate.b_2.e = false;
                }
            }
            InterstitialAds.cache.clear();
            LinkedHashMap loadedNull = NativeAdManager.loadedAds;
            // Each non-null loaded native ad is destroyed before the map is cleared, and null
            // entries are skipped.
            Iterator iterator = loadedNull.values().iterator();
            while (iterator.hasNext()) {
                NativeAd ad = (NativeAd) iterator.next();
                if (ad != null) {
                    ad.destroy();
                }
            }
            loadedNull.clear();
            // The loading and rendered state maps are emptied together with the loaded ads, so all
            // three start empty.
            NativeAdManager.loadingStates.clear();
            NativeAdManager.renderedStates.clear();
            com.google.android.play.core.appupdate.b_2.g = true;
        }
        // Called after the ad cleanup, so super.onDestroy runs only once these shared caches are
        // released.
        clearViewModelRef();
        try {
            // Throws IllegalArgumentException if the receiver was never registered, for example
            // when registration failed in onCreate.
            unregisterReceiver((BroadcastReceiver) this.wifiStateReceiverLazy.getValue());
        } catch (IllegalArgumentException iae) {
            iae.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The static listener is cleared so it no longer points into this destroyed activity.
        ForegroundTracker.listener = null;
        // getValue returns the same helper created in onCreate, and its three listener fields are
        // nulled so they stop referring to this activity.
        BillingHelper premiumFragment = (BillingHelper) this.appOpenAdManagerLazy.getValue();
        if (premiumFragment != null) {
            premiumFragment.premiumFragment = null;
            premiumFragment.purchaseQueryListener = null;
            premiumFragment.connectionListener = null;
        }
    }
}
