/*
 * Groups four single-argument callbacks for the start fragment, picked by the kind given at
 * construction. Kind 0 launches StartAdsLoader as a coroutine in the fragment's lifecycle scope.
 * Kind 1 receives an AdView and hands a SplashUiAction to whenStarted. Kind 2 runs the consent
 * check and, on a false result, also copies localized strings into static fields. Every other kind
 * receives a View and decides whether splash ads are shown before navigating. Each case casts the
 * argument to the type that kind expects, so a wrong argument type fails with a
 * ClassCastException.
 */
package splash;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.example.all_languages_translator_ga_new.app.ApplicationClass;
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.splash.StartFragment;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.translate.voice.speech.language.camera.translation.free.R;

import app.language.repo.AdConfigFetcher;

import kotlin.Unit;

import prefs.PreferencesHolder;

import app.ads2.AppAdsHolder;
import app.ads2.AdType;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import interstitial.InterstitialAds;
import interstitial.AdPlacement;

import java.util.LinkedHashMap;

public final class SplashCallbacks implements Function1 {
    public final StartFragment fragment;
    /**
     * Selects the branch of invoke, and values other than 0, 1 and 2 all take the default branch.
     */
    public final int kind;

    public SplashCallbacks(StartFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                ((Boolean) obj).booleanValue();
                StartFragment fragment = this.fragment;
                // The coroutine is tied to the fragment's lifecycle scope, so it is cancelled when
                // that lifecycle is destroyed.
                BuildersKt.launch(
                        LifecycleOwnerKt.getLifecycleScope(fragment),
                        EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT,
                        (scope, continuation) -> new StartAdsLoader(fragment).invoke((Continuation) continuation)
                );
                return Unit.INSTANCE;
            }

            case 1: {
                Intrinsics.checkNotNullParameter((AdView) obj, "it");
                StartFragment fragment = this.fragment;
                // SplashUiAction kind 0 shows the ad container and hides the included popup
                // layout.
                ExtensionFunctoinsKt.whenStarted(fragment, new SplashUiAction(fragment, 0));
                return Unit.INSTANCE;
            }

            case 2: {
                StartFragment fragment = this.fragment;
                if (((Boolean) obj).booleanValue()) {
                    // Both outcomes run the consent check first, and only the false outcome goes
                    // on to load the strings below.
                    StartFragment.checkConsentAndProceed(fragment);
                    return Unit.INSTANCE;
                }
                StartFragment.checkConsentAndProceed(fragment);
                AdConfigFetcher fHelper = fragment.fragmentHelper;
                // throwUninitializedPropertyAccessException always throws, so the throw null after
                // it is never reached.
                if (fHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(
                            "remoteConfigRepository");
                    throw null;
                }
                // The strings are read through the repository's application context rather than
                // the fragment's.
                Context context = fHelper.appContext;
                {
                    // Each of the eleven strings is checked for null before it is stored in its
                    // static field on c_2.
                    String text1 = context.getString(R.string.txt1);
                    Intrinsics.checkNotNullParameter(text1, "<set-?>");
                    com.bumptech.glide.c_2.b = text1;
                    String text2 = context.getString(R.string.txt2);
                    Intrinsics.checkNotNullParameter(text2, "<set-?>");
                    com.bumptech.glide.c_2.c = text2;
                    String text3 = context.getString(R.string.txt3);
                    Intrinsics.checkNotNullParameter(text3, "<set-?>");
                    com.bumptech.glide.c_2.d = text3;
                    String text4 = context.getString(R.string.txt4);
                    Intrinsics.checkNotNullParameter(text4, "<set-?>");
                    com.bumptech.glide.c_2.e = text4;
                    String text5 = context.getString(R.string.txt5);
                    Intrinsics.checkNotNullParameter(text5, "<set-?>");
                    com.bumptech.glide.c_2.f = text5;
                    String text6 = context.getString(R.string.txt6);
                    Intrinsics.checkNotNullParameter(text6, "<set-?>");
                    com.bumptech.glide.c_2.g = text6;
                    String text7 = context.getString(R.string.txt7);
                    Intrinsics.checkNotNullParameter(text7, "<set-?>");
                    com.bumptech.glide.c_2.h = text7;
                    String text8 = context.getString(R.string.txt8);
                    Intrinsics.checkNotNullParameter(text8, "<set-?>");
                    com.bumptech.glide.c_2.i = text8;
                    String text9 = context.getString(R.string.txt9);
                    Intrinsics.checkNotNullParameter(text9, "<set-?>");
                    com.bumptech.glide.c_2.j = text9;
                    String text10 = context.getString(R.string.txt10);
                    Intrinsics.checkNotNullParameter(text10, "<set-?>");
                    com.bumptech.glide.c_2.k = text10;
                    String text11 = context.getString(R.string.txt11);
                    Intrinsics.checkNotNullParameter(text11, "<set-?>");
                    com.bumptech.glide.c_2.l = text11;
                    // Clearing c_2.o here makes the default branch below, and kinds 4 and 5 of
                    // SplashUiAction, fall back to the stored isFirstUserNew preference.
                    com.bumptech.glide.c_2.o = false;
                }
                return Unit.INSTANCE;
            }

            default: {
                View it = (View) obj;
                StartFragment fragment = this.fragment;
                ApplicationClass applicationClass = fragment.getApplicationClass();
                // Every lookup here tolerates null: without the application class, its ads holder
                // or a splash entry, appOpenAd is null and is passed on as null.
                AppAdsHolder adsHolder = applicationClass != null ? applicationClass.startupHelper : null;

                LinkedHashMap map = adsHolder != null ? adsHolder.ads : null;
                AppOpenAd appOpenAd = map != null ? (AppOpenAd) map.get(AdType.SPLASH) : null;

                // The interstitial comes from a static cache keyed by placement and does not
                // depend on the ads holder.
                InterstitialAd interstitialAd = (InterstitialAd) InterstitialAds.cache
                        .get(AdPlacement.SPLASH);

                // When c_2.o is set, ads are shown without consulting preferences.
                if (com.bumptech.glide.c_2.o) {
                    AdDisplayHelper.showAdsAndNavigate(appOpenAd, interstitialAd, fragment, adsHolder);
                    return Unit.INSTANCE;
                }

                SharedPreferences prefs = PreferencesHolder.sharedPrefs;
                // sharedPrefs must be initialized before this callback fires, otherwise an
                // UninitializedPropertyAccessException is thrown.
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
                    throw null;
                }
                // A missing isFirstUserNew key reads as false, which leads to navigating without
                // ads.
                boolean isFirstUser = prefs.getBoolean("isFirstUserNew", false);
                if (!isFirstUser) {
                    AdDisplayHelper.navigateWithoutAds(fragment, adsHolder);
                    return Unit.INSTANCE;
                }

                AdDisplayHelper.showAdsAndNavigate(appOpenAd, interstitialAd, fragment, adsHolder);
                return Unit.INSTANCE;
            }
        }
    }
}
