/*
 * Sets up the process at launch. The Hilt component manager builds the application component from
 * a module bound to this instance. onCreate prepares preferences and consent state, creates the
 * app-open ad holder, and then launches AdsInitAction without waiting for it.
 */
package com.example.all_languages_translator_ga_new.app;

import android.app.Application;

import app.ads2.AppAdsHolder;
import app.di.AdsInitAction;
import app.di.ApplicationComponent;
import app.di.ApplicationModule;

import com.google.android.ump.UserMessagingPlatform;

import consentstate.ConsentHolder;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import prefs.PreferencesHolder;

/**
 * The application: root of the injection components, opens the preferences, reads the consent
 * state, starts Mobile Ads off the main thread and keeps the app-open ads.
 */
public final class ApplicationClass extends Application implements GeneratedComponentManager {
    /**
     * The factory runs when the component is first requested through generatedComponent, not when
     * the application object is built.
     */
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(() -> new ApplicationComponent(new ApplicationModule(this)));
    public AppAdsHolder startupHelper;

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Order matters: preferences, then consent information, then the ad holder, then the
        // background init, so each later step can rely on the earlier ones being set.
        PreferencesHolder.init(this);
        ConsentHolder.consentInformation = UserMessagingPlatform.getConsentInformation(this);
        startupHelper = new AppAdsHolder(this);
        // A new scope with no parent job on the IO dispatcher, so this work is tied to no screen's
        // lifecycle and onCreate returns at once.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new AdsInitAction(this, null));
    }
}
