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
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.l_2;
import androidx.appcompat.app.y_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.billing.BillingHelper;

import cache.AdCache;

import collections.CollectionUtils;

import com.google.android.gms.activity;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.messaging.r_2;

import app.compat.ViewNotificationUtils;

import componentmanager.ActivityComponentManager;
import componentmanager.ViewModelBinding;

import di.ActivityComponentImpl;

import edgetoedge.ActivityHost;
import edgetoedge.ScrimColors;
import edgetoedge.StatusBarImplApi26;
import edgetoedge.StatusBarImplApi28;
import edgetoedge.StatusBarImplApi29;
import edgetoedge.StatusBarImplApi30;
import edgetoedge.StatusBarImplBase;
import edgetoedge.SystemBarStyle;
import edgetoedge.SystemBarStyleDefaults;

import factory.ActivityEntryPoint;
import factory.InjectingViewModelFactory;
import factory.ViewModelFactoryAdapter;

import functions.EventCallback;

import generated.GeneratedComponentManager;

import holder.ActivityViewModel;

import insets.InsetsListener;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.WeakHashMap;

import keys.HiltFactoryProvider;

import layout.ActivityBindingInflater;
import layout.LazyInitializer;

import lazy.Lazy;

import app.ads.nativead.NativeAdManager;

import navigation.NavController;
import navigation.NavGraph;
import navigation.NavigationSupport;

import prefs.PreferencesHolder;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import sequence.FilteringSequence;
import sequence.SequenceIterator;
import sequence.SequenceUtils;
import sequence.ViewSequence;

import styler.SystemBarStyler;

import support.ActivityContext;

import tracker.ForegroundTracker;

import viewbinding.ActivityMainBinding;

import viewcompat.AccessibilityCompat;
import viewcompat.ViewCompatHelper;

import viewmodel.CreationExtras;

@SuppressWarnings("deprecation")
public final class MainActivity extends AppCompatActivity implements GeneratedComponentManager {
    public static final int $stable = 0;
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean componentInjected;

    /**
     * The index given to LazyInitializer selects what gets built. The value is read as a
     * BillingHelper and may be null.
     */
    public final Lazy appOpenAdManagerLazy = new Lazy(new LazyInitializer(this, 0));

    /**
     * The same lazy instance is registered in onCreate and unregistered in onDestroy, so both
     * calls see one receiver.
     */
    public final Lazy wifiStateReceiverLazy = new Lazy(new LazyInitializer(this, 1));
    public final ActivityBindingInflater bindingInflater;
    public ActivityViewModel activityViewModel;

    @Override
    public final Object a() {
        return getComponentManager().a();
    }


    public MainActivity() {
        super();

        ActivityBindingInflater inflater = ActivityBindingInflater.INSTANCE;
        ActivityBindingInflater activityBindingInflater = ActivityBindingInflater.INSTANCE;
        this.bindingInflater = activityBindingInflater;
        // Registered in the constructor so it runs as soon as a context is available, before
        // onCreate.
        l_2 activityBinderCallback = new l_2(this, 1);
        addOnContextAvailableListener(activityBinderCallback);
    }

    /**
     * Also changes the process-wide default locale, not only the returned context. Callers must
     * use the returned context.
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
     * If the language was explicitly selected, the saved locale is used ("en" when none is saved).
     * Otherwise the device language is used when it is in the supported list, and it is saved. For
     * example, a device in "fr" saves and applies "fr", while an unsupported code falls back to
     * the last saved value. Throws when PreferencesHolder is not initialized.
     */
    public static Context wrapWithSavedLocale(Context context) {

        SharedPreferences sharedPrefs = PreferencesHolder.sharedPrefs;
        String selectedLocale = "en";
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
        if (selectedLocale_2 != null) {
            selectedLocale = selectedLocale_2;
        }
        if (!z) {
            // Only the first device locale is checked, and only its language part, so a region
            // variant such as pt-BR matches "pt".
            String code = context.getResources().getConfiguration().getLocales().get(0).getLanguage();
            Analytics.logMessage("LOCALE:", "CODE: " + code);
            if (CollectionUtils.asList(new String[]{"en", "af", "am", "ar", "as", "az", "bho", "bn", "bs", "ca", "de", "doi", "dv", "el", "es", "fa", "fil", "fj", "fo", "fr", "gu", "ha",
                    "hi", "hu", "hy", "in", "it", "ja", "kn", "ko", "lb", "lo", "lt", "lv", "ml", "mr", "ms", "my", "ne", "nl", "no", "or", "pa", "pl", "ps", "pt",
                    "ru", "si", "so", "sq", "sv", "sw", "th", "tl", "tr", "uk", "ur", "vi", "zh", "zu"}).contains(code)) {
                Intrinsics.checkNotNullParameter(code, "value");
                SharedPreferences.Editor editor = PreferencesHolder.editor;
                if (editor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor.putString("selected_locale", code).apply();
                selectedLocale = code;
            }
            // Runs on every launch until a language is explicitly selected, so a change of device
            // language overwrites the saved value.
            return applyLocale(context, selectedLocale);
        } else {
            return applyLocale(context, selectedLocale);
        }
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        // A failure in the locale lookup, such as uninitialized preferences, is caught and only
        // printed.
        try {
            Context wrappedContext = wrapWithSavedLocale(newBase);
            super.attachBaseContext(wrappedContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Double-checked locking. The volatile field makes the published manager visible to other
     * threads, and the lock ensures only one is created.
     */
    public final ActivityComponentManager getComponentManager() {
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
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        y_2 provider = ((ActivityComponentImpl) (ActivityEntryPoint)
                SystemBarStyler.getEntryPoint(ActivityEntryPoint.class, this)).createFlagsProvider();
        // Throws NullPointerException if the superclass returned null.
        defaultFactory.getClass();
        ActivityContext activityContext = (ActivityContext) provider.r;
        HiltFactoryProvider factoryProvider = (HiltFactoryProvider) provider.q;
        return new InjectingViewModelFactory(factoryProvider, defaultFactory, activityContext);
    }

    /**
     * This is where super.onCreate runs, and it must run before setContentView and before the
     * ViewModel store is read.
     */
    public final void setupContentView(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
        ActivityMainBinding binding = (ActivityMainBinding) bindingInflater.inflate(layoutInflater);
        setContentView(binding.getRoot());
    }

    /**
     * Fetches the ViewModelBinding under the standard default key, so a configuration change
     * returns the retained instance.
     */
    public final void initViewModel(Bundle bundle) {
        setupContentView(bundle);
        ActivityComponentManager binderWrapper = (ActivityComponentManager) getComponentManager().s;
        ActivityHost activityHost = binderWrapper.r;
        ActivityHost activityHost2 = (ActivityHost) binderWrapper.s;
        ViewModelFactoryAdapter adapter = new ViewModelFactoryAdapter(activityHost2, 1);
        ViewModelStore viewModelStore = activityHost.getViewModelStore();
        CreationExtras extras = activityHost.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(viewModelStore, "store");
        Intrinsics.checkNotNullParameter(extras, "defaultCreationExtras");
        r_2 provider = new r_2(viewModelStore, adapter, extras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(ViewModelBinding.class);
        String keyName = modelClass.getQualifiedName();
        // Local and anonymous classes have no qualified name, so no key can be built for them.
        if (keyName == null) {
            throw new IllegalArgumentException(
                    "Local and anonymous classes can not be ViewModels");
        }
        ActivityViewModel viewModelBinding = ((ViewModelBinding) provider.e(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(keyName), modelClass)).viewModel;
        this.activityViewModel = viewModelBinding;
        // Extras are set only while still null, so a retained instance keeps the extras from its
        // first creation.
        if ((CreationExtras) viewModelBinding.extras == null) {
            CreationExtras creationExtras = getDefaultViewModelCreationExtras();
            Object[] objArr = new Object[0];
            com.google.android.play.core.appupdate.b_2.f(viewModelBinding.owner,
                    "setExtras should only be called for an Activity that extends ComponentActivity", objArr);
            viewModelBinding.extras = creationExtras;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Runs before super.onCreate, which is called inside initViewModel.
        activity.onCreate(this);
        initViewModel(bundle);
        int lightScrimDefault = ScrimColors.DEFAULT_LIGHT_SCRIM;
        EventCallback detector = SystemBarStyleDefaults.DETECT_DARK_THEME;
        // The first style has both scrims at 0, which is fully transparent. The second uses the
        // default light and dark scrims. The detector picks between them from the resources.
        SystemBarStyle transparent = new SystemBarStyle(0, 0, detector);
        int lightScrim = ScrimColors.DEFAULT_LIGHT_SCRIM;
        int darkScrim = ScrimColors.DEFAULT_DARK_SCRIM;
        SystemBarStyle transparent2 = new SystemBarStyle(lightScrim, darkScrim, detector);
        View view = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(view, "window.decorView");
        Resources resources = view.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "view.resources");
        boolean booleanValue = (Boolean) detector.invoke(resources);
        Resources resources2 = view.getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "view.resources");
        boolean booleanValue_2 = (Boolean) detector.invoke(resources2);
        // The highest API level that matches picks the implementation.
        SystemBarStyler impl = Build.VERSION.SDK_INT >= 30 ? new StatusBarImplApi30() : Build.VERSION.SDK_INT >= 29 ? new StatusBarImplApi29() : Build.VERSION.SDK_INT >= 28 ? new StatusBarImplApi28() : Build.VERSION.SDK_INT >= 26 ? new StatusBarImplApi26() : new StatusBarImplBase();
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        impl.apply(transparent, transparent2, window, view, booleanValue, booleanValue_2);
        Window window2 = getWindow();
        Intrinsics.checkNotNullExpressionValue(window2, "window");
        impl.setupWindow(window2);
        WeakHashMap viewTags = AccessibilityCompat.viewTags;
        View viewById = findViewById(R.id.main);
        InsetsListener insetsListener = new InsetsListener(14);
        ViewCompatHelper.setInsets(viewById, insetsListener);
        View view3;
        if (Build.VERSION.SDK_INT >= 28) {
            view3 = ViewNotificationUtils.findRootView(this);
        } else {
            // Below API 28 the host is looked up by id, and it must exist in this layout.
            view3 = findViewById(R.id.nav_host_container);
            if (view3 == null) {
                throw new IllegalArgumentException("ID does not reference a View inside this Activity");
            }
        }
        Intrinsics.checkNotNullExpressionValue(view3, "requireViewById<View>(activity, viewId)");
        // Walk up the view's parents and take the first NavController found
        ViewSequence parents = SequenceUtils.generateParents(view3, NavigationSupport.PARENT_SELECTOR);
        NavigationSupport navFinder = NavigationSupport.NAV_FINDER;
        FilteringSequence navControllers = SequenceUtils.filterNotNull(new FilteringSequence(parents, navFinder, 3));
        SequenceIterator navIterator = new SequenceIterator(navControllers);
        // The first NavController found while walking up from the view is used. Having none is a
        // hard failure.
        NavController navController = (NavController) (!navIterator.hasNext() ? null : navIterator.next());
        if (navController == null) {
            throw new IllegalStateException("Activity " + this + " does not have a NavController set on 2131296805");
        }
        NavGraph graph = navController.getGraph();
        HashSet topLevelDestinations = new HashSet();
        int graphConstant = NavGraph.C;
        topLevelDestinations.add(com.bumptech.glide.c_2.v(graph).w);
        try {
            // A failed registration is only printed. onDestroy tolerates the matching
            // IllegalArgumentException when it unregisters.
            IntentFilter filter = new IntentFilter("android.net.wifi.WIFI_STATE_CHANGED");
            registerReceiver((BroadcastReceiver) this.wifiStateReceiverLazy.getValue(), filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The listener field is cleared before initClient.
        BillingHelper premiumFragment = (BillingHelper) this.appOpenAdManagerLazy.getValue();
        if (premiumFragment != null) {
            premiumFragment.premiumFragment = null;
        }
        BillingHelper premiumFragment_2 = (BillingHelper) this.appOpenAdManagerLazy.getValue();
        if (premiumFragment_2 != null) {
            premiumFragment_2.initClient(this);
        }
        BillingHelper premiumFragment_3 = (BillingHelper) this.appOpenAdManagerLazy.getValue();
        // The static billingClient becomes null when the helper is null.
        BillingHelper.billingClient = premiumFragment_3 != null ? premiumFragment_3.ensureConnected() : null;
        try {
            SharedPreferences sharedPrefs = PreferencesHolder.sharedPrefs;
            if (sharedPrefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
                throw null;
            }
            // Log an event for each of the first three app opens
            int openCount = sharedPrefs.getInt("app_open_counter", 1);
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

    /**
     * Calls super.onDestroy itself, so it must be called exactly once, from onDestroy.
     */
    public final void clearViewModelRef() {
        super.onDestroy();
        ActivityViewModel possibleNull = this.activityViewModel;
        if (possibleNull != null) {
            possibleNull.extras = null;
        }
    }

    @Override
    public final void onDestroy() {
        // Premium users skip clearing the ad state.
        if (!Analytics.isPremium()) {
            Application rawRef = getApplication();
            ApplicationClass appClass = null;
            if (rawRef instanceof ApplicationClass) {
                ApplicationClass unioned = (ApplicationClass) rawRef;
                appClass = unioned;
            }
            if (appClass != null) {
                AppAdsHolder startup = appClass.startupHelper;
                if (startup != null) {
                    startup.adRegistry.clear();
                    startup.currentAd = null;
                    com.google.android.play.core.appupdate.b_2.e = false;
                }
            }
            AdCache.entries.clear();
            LinkedHashMap loadedNull = NativeAdManager.loadedAds;
            // Each loaded ad is destroyed before the map is cleared, because the references are
            // lost afterwards. Null entries are skipped.
            Iterator iterator = loadedNull.values().iterator();
            while (iterator.hasNext()) {
                NativeAd ad = (NativeAd) iterator.next();
                if (ad != null) {
                    ad.destroy();
                }
            }
            loadedNull.clear();
            NativeAdManager.loadingStates.clear();
            NativeAdManager.renderedStates.clear();
            com.google.android.play.core.appupdate.b_2.g = true;
        }
        // super.onDestroy runs here, before the receiver is unregistered.
        clearViewModelRef();
        try {
            unregisterReceiver((BroadcastReceiver) this.wifiStateReceiverLazy.getValue());
        } catch (IllegalArgumentException iae) {
            iae.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The static listener is cleared so it does not outlive this activity.
        ForegroundTracker.listener = null;
        // Clears the helper's callback fields, so a later onCreate starts without callbacks left
        // over from this activity.
        BillingHelper premiumFragment = (BillingHelper) this.appOpenAdManagerLazy.getValue();
        if (premiumFragment != null) {
            premiumFragment.premiumFragment = null;
            premiumFragment.purchaseQueryListener = null;
            premiumFragment.connectionListener = null;
        }
    }
}
