/*
 * Runs a splash screen that decides where the app starts. As a Hilt fragment, it lazily builds its
 * component, wraps its context and inflater, and injects an AdConfigFetcher once on attach. When
 * the view appears it records the start time and launches AdDisplayHelper; checkConsentAndProceed
 * settles consent and reports the result to a SplashCallbacks, and decideNavigationTarget picks a
 * destination that navigateTo opens only while the fragment is started. The timer is cancelled on
 * pause, on view destruction and on destroy, and view destruction also frees the shared banner and
 * ad holder.
 */
package com.example.all_languages_translator_ga_new.presentation.views.fragments.splash;

import base.BaseFragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import utils.ConsentFlowAction;
import dagger.hilt.android.flags.FragmentGetContextFix;

import com.google.android.ump.ConsentRequestParameters;

import consent.ConsentErrorListener;



import splash.SplashCallbacks;
import splash.FragmentStartBindingInflater;
import splash.SplashDeferredAction;
import splash.SplashUiAction;
import splash.AdDisplayHelper;
import splash.SplashFragmentInjector;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.example.all_languages_translator_ga_new.app.ApplicationClass;
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import com.example.all_languages_translator_ga_new.presentation.views.activities.MainActivity;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.ump.ConsentInformation;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import app.language.repo.AdConfigFetcher;

import prefs.PreferencesHolder;

import app.di.ComponentImpl;

import app.ads2.AppAdsHolder;

import banner.BannerAds;

import consentstate.ConsentHolder;

import analytics.Analytics;

import kotlin.jvm.internal.Intrinsics;

public final class StartFragment extends BaseFragment implements GeneratedComponentManager {
    public AdConfigFetcher fragmentHelper;
    /**
     * Guards injection so it happens once, even though both onAttach overloads can run for the
     * same attach.
     */
    public boolean injected;
    public ContextWrapper componentContext;
    /**
     * Volatile so that the double-checked locking in generatedComponent sees a fully built manager
     * without taking the lock on every call.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Taken from the host's FragmentGetContextFix setting. When true, getContext keeps returning
     * the wrapper even after the base context is gone.
     */
    public boolean contextReady;
    public final Object componentLock;
    public CountDownTimer countDownTimer;
    public final long timerDurationMs;
    public final long timerIntervalMs;
    private long splashStartMillis;

    public StartFragment() {
        super(FragmentStartBindingInflater.INSTANCE);
        this.contextReady = false;
        this.componentLock = new Object();
        this.injected = false;
        this.timerDurationMs = 15000L;
        this.timerIntervalMs = 1000L;
    }

    /**
     * Does nothing, and never invokes the callback, when the fragment has no activity. If the
     * activity is closing, or an error escapes the request block, isConsentDone is written as
     * false and the callback gets FALSE. A stored true gives TRUE without a request; otherwise the
     * callback is handed to a ConsentFlowAction. PreferencesHolder must already hold its editor
     * and prefs, or Kotlin's uninitialized-property exception is thrown.
     */
    public static final void checkConsentAndProceed(StartFragment startFragment) {
        Activity activity = startFragment.getActivity();
        if (activity != null) {
            SplashCallbacks splashCallbacks = new SplashCallbacks(startFragment, 0);
            // A closing activity cannot show the consent form, so go on without consent
            if (activity.isFinishing() || activity.isDestroyed()) {
                SharedPreferences.Editor editor = PreferencesHolder.editor;
                if (editor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor.putBoolean("isConsentDone", false).apply();
                splashCallbacks.invoke(Boolean.FALSE);
                return;
            }
            SharedPreferences sharedPreferences = PreferencesHolder.sharedPrefs;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
                throw null;
            }
            if (sharedPreferences.getBoolean("isConsentDone", false)) {
                Analytics.logEvent("Splash_consent_was_already_taken", "", "");
                splashCallbacks.invoke(Boolean.TRUE);
                return;
            }
            try {
                Analytics.logEvent("Splash_consent_request", "", "");
                int initialState = MainActivity.INITIAL_STATE;
                ConsentFlowAction consentAction = new ConsentFlowAction(6, activity, splashCallbacks);
                ConsentInformation consentInformation = ConsentHolder.consentInformation;
                // Without a ConsentInformation instance no update can be requested, so the flow
                // action proceeds at once with the callback it holds.
                if (consentInformation == null) {
                    consentAction.proceed();
                    return;
                }
                try {
                    // The success listener is a second ConsentFlowAction (mode 7) and the failure
                    // listener a ConsentErrorListener, both given the same consentAction. If the
                    // call itself throws, the catch proceeds with consentAction directly.
                    consentInformation.requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(), new ConsentFlowAction(7, activity, consentAction), new ConsentErrorListener(consentAction, 7));
                } catch (Exception e) {
                    consentAction.proceed();
                }
            } catch (Exception e) {
                e.printStackTrace();
                SharedPreferences.Editor editor = PreferencesHolder.editor;
                if (editor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor.putBoolean("isConsentDone", false).apply();
                int initialState = MainActivity.INITIAL_STATE;
                splashCallbacks.invoke(Boolean.FALSE);
            }
        }
    }

    /**
     * The unlocked check skips the lock once the manager exists, and the second check under
     * componentLock stops two threads from each creating one.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Returns null only while there is no base context and contextReady is false. Otherwise it
     * makes sure the wrapper exists and returns it in place of the raw context.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Builds the wrapper only once, from the base context, and records contextReady at the same
     * moment.
     */
    public final void initComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * isFirstUserNew is written before the state check, so it is saved even when the navigation
     * below is skipped.
     */
    public final void navigateTo(int destinationId) {
        Analytics.logDebug("START_FRAG", "navigate called");
        SharedPreferences.Editor editor = PreferencesHolder.editor;
        if (editor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editor");
            throw null;
        }
        editor.putBoolean("isFirstUserNew", true).apply();
        // After onStop the state is CREATED, compareTo gives a negative value, and the call is
        // dropped with nothing queued for later.
        if (isAdded() && getView() != null && getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            try {
                PreferencesHolder.navigateSafely(this, destinationId, null, 62);
            } catch (Exception unused) {
            }
        }
    }

    /**
     * The precondition rejects a reattach to a different activity while an old wrapper is kept. On
     * the first attach only, the AdConfigFetcher comes from the generated component's
     * configProvider.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.componentContext;
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        this.fragmentHelper = (AdConfigFetcher) ((ComponentImpl) (SplashFragmentInjector) generatedComponent()).component.configProvider.get();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        this.fragmentHelper = (AdConfigFetcher) ((ComponentImpl) (SplashFragmentInjector) generatedComponent()).component.configProvider.get();
    }

    /**
     * Cancels the timer again because onDestroyView does not run when no view was ever created.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        cancelCountDownTimer();
        com.bumptech.glide.c_2.n = false;
    }

    /**
     * The static banner is destroyed and cleared, and the application's AppAdsHolder loses its
     * ads, activity and listener so it keeps nothing from this screen. The holder steps are
     * skipped when getApplicationClass returns null. The time log runs after super.onDestroyView,
     * and its failures are only printed.
     */
    @Override
    public final void onDestroyView() {
        cancelCountDownTimer();
        BaseAdView bannerAdView = BannerAds.adView;
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        BannerAds.adView = null;
        ApplicationClass applicationClass = getApplicationClass();
        if (applicationClass != null) {
            AppAdsHolder appAdsHolder = applicationClass.startupHelper;
            if (appAdsHolder != null) {
                appAdsHolder.ads.clear();
                appAdsHolder.activity = null;
                com.google.android.play.core.appupdate.b_2.e = false;
            }
        }
        ApplicationClass applicationClass2 = getApplicationClass();
        if (applicationClass2 != null) {
            AppAdsHolder appAdsHolder2 = applicationClass2.startupHelper;
            if (appAdsHolder2 != null) {
                appAdsHolder2.listener = null;
            }
        }
        com.google.android.play.core.appupdate.b_2.g = true;
        super.onDestroyView();
        try {
            // Both logged values are the seconds spent on the splash since its view was created.
            long currentSeconds = (System.currentTimeMillis() - this.splashStartMillis) / 1000;
            Analytics.logEvent("splash_time_spent", String.valueOf(currentSeconds), String.valueOf(currentSeconds));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The inflater is cloned over a component context wrapper, so views inflated for this fragment
     * get that wrapper as their context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onPause() {
        super.onPause();
        com.google.android.play.core.appupdate.b_2.g = false;
        cancelCountDownTimer();
    }

    /**
     * A premium user gets a SplashDeferredAction with true on every resume. Other users get one
     * only when a timer exists and c_2.n is false, with isPremium() read again as the flag.
     */
    @Override
    public final void onResume() {
        super.onResume();
        com.google.android.play.core.appupdate.b_2.g = true;
        if (Analytics.isPremium()) {
            ExtensionFunctoinsKt.whenStarted(this, new SplashDeferredAction(this, true, 0));
        } else if (this.countDownTimer != null && !com.bumptech.glide.c_2.n) {
            ExtensionFunctoinsKt.whenStarted(this, new SplashDeferredAction(this, Analytics.isPremium(), 0));
        }
    }

    /**
     * The start time recorded here is what onDestroyView measures from. AdDisplayHelper runs on
     * the main dispatcher in the fragment's lifecycle scope, which cancels it on destroy.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.splashStartMillis = System.currentTimeMillis();
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new AdDisplayHelper(this, null));
    }

    /**
     * Only cancels the timer; the field keeps it, so onResume still sees it as non-null
     * afterwards.
     */
    public final void cancelCountDownTimer() {
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Returns null when the fragment is detached or the application is of another class, so
     * callers skip their cleanup.
     */
    public final ApplicationClass getApplicationClass() {
        Activity activity = getActivity();
        Application application = activity != null ? activity.getApplication() : null;
        if (application instanceof ApplicationClass) {
            return (ApplicationClass) application;
        }
        return null;
    }

    public final void navigateWhenResumed() {
        ExtensionFunctoinsKt.whenStarted(this, new SplashUiAction(this, 1));
    }

    /**
     * With no lang_intro_status saved, the "" default sends the user to 2131296705. With any saved
     * value, non-premium users go to 2131296825 and premium users to 2131296592. A null from
     * getString is treated like "".
     */
    public final void decideNavigationTarget() {
        Analytics.logEvent("splash_navigate_called", "", "");
        SharedPreferences sharedPreferences = PreferencesHolder.sharedPrefs;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
            throw null;
        }
        String string = sharedPreferences.getString("lang_intro_status", "");
        if (string == null) {
            string = "";
        }
        if (!string.equals("")) {
            Analytics.logEvent("splash_user_already_onboarded", "", "");
            if (!Analytics.isPremium()) {
                Analytics.logEvent("splash_onboarding_everytime_on", "", "");
                navigateTo(2131296825);
            } else {
                Analytics.logEvent("splash_onboarding_everytime_off", "", "");
                navigateTo(2131296592);
            }
        } else {
            Analytics.logEvent("splash_onboarding_new_user", "", "");
            navigateTo(2131296705);
        }
    }
}
