/*
 * Carries the remote-config ad settings as fourteen AdModel slots with read-only getters. The
 * fields are private and have no setters, so they are written only by reflection, as Gson does
 * when it builds the object. Callers must check each slot for null before use.
 */
package com.example.all_languages_translator_ga_new.data.source.remote.firebase.dto;

/**
 * The ad ids and switches read from the remote config, one AdModel per slot; Gson leaves a slot
 * missing from the JSON null.
 */
public final class AdIds {

    /**
     * Field names must match the JSON keys exactly, since Gson maps them by name with no renaming
     * here. Renaming a field leaves its slot always null.
     */
    private AdModel appOpenSplash;

    private AdModel interstitialSplash;

    private AdModel appOpenInApp;

    private AdModel bannerSplash;

    private AdModel interstitialFunction;

    private AdModel nativeOnBoarding;

    private AdModel nativeOnBoarding2;

    private AdModel nativeExit;

    private AdModel nativeFunctions;

    private AdModel nativeHome;

    /**
     * The eleven slots above line up, in order, with c_2's static id strings b to l; the three
     * below have no string there.
     */
    private AdModel nativeLanguage;

    private AdModel forceAppUpdateControl;

    private AdModel fctrAllCounterControl;

    private AdModel appOpenOnDemand;

    /**
     * Each getter returns its field with no default, so a missing slot reaches the caller as null.
     */
    public final AdModel getAppOpenSplash() {
        return this.appOpenSplash;
    }

    public final AdModel getInterstitialSplash() {
        return this.interstitialSplash;
    }

    public final AdModel getAppOpenInApp() {
        return this.appOpenInApp;
    }

    public final AdModel getBannerSplash() {
        return this.bannerSplash;
    }

    public final AdModel getInterstitialFunction() {
        return this.interstitialFunction;
    }

    public final AdModel getNativeOnBoarding() {
        return this.nativeOnBoarding;
    }

    public final AdModel getNativeOnBoarding2() {
        return this.nativeOnBoarding2;
    }

    public final AdModel getNativeExit() {
        return this.nativeExit;
    }

    public final AdModel getNativeFunctions() {
        return this.nativeFunctions;
    }

    public final AdModel getNativeHome() {
        return this.nativeHome;
    }

    public final AdModel getNativeLanguage() {
        return this.nativeLanguage;
    }

    public final AdModel getForceAppUpdateControl() {
        return this.forceAppUpdateControl;
    }

    public final AdModel getFctrAllCounterControl() {
        return this.fctrAllCounterControl;
    }

    public final AdModel getAppOpenOnDemand() {
        return this.appOpenOnDemand;
    }
}
