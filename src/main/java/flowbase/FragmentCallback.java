package flowbase;

import app.ads2.AdType;

import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.splash.StartFragment;

import listeners.AdEventListener;

import splash.SplashUiAction;

/**
 * App-open ad events reported to a screen; kind picks the screen. Kind 1 is the splash: a loaded
 * splash ad goes on as SplashUiAction kind 4, a failed one as kind 5.
 */
public final class FragmentCallback implements AdEventListener {
    public final Object fragment;
    public final int kind;

    public FragmentCallback(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onAdEvent(AdType adType, String event) {
        if (kind == 1 && adType == AdType.SPLASH) {
            StartFragment startFragment = (StartFragment) fragment;
            if ("onAdLoaded".equals(event)) {
                ExtensionFunctoinsKt.whenStarted(startFragment, new SplashUiAction(startFragment, 4));
            } else if ("onAdFailedToLoad".equals(event)) {
                ExtensionFunctoinsKt.whenStarted(startFragment, new SplashUiAction(startFragment, 5));
            }
        }
    }
}
