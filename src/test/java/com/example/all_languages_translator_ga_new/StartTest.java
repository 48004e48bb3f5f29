/*
 * Robolectric tests of where the app goes after the splash. A first launch reaches the
 * app-language screen, and a launch with lang_intro_status set to "done" reaches onboarding. The
 * last test puts a fake splash interstitial into the static InterstitialAds cache and removes it
 * in a finally block so that it cannot affect other tests.
 */
package com.example.all_languages_translator_ga_new;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import interstitial.AdPlacement;
import interstitial.InterstitialAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import prefs.PreferencesHolder;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void firstLaunchReachesAppLanguageScreen() {
        AppRun app = new AppRun().passSplash();
        assertEquals(R.id.languageFragment, app.screen());
    }

    @Test
    public void laterLaunchGoesOnToOnboarding() {
        PreferencesHolder.sharedPrefs.edit().putString("lang_intro_status", "done").commit();
        AppRun app = new AppRun().passSplash();
        assertEquals(R.id.onboardingFragment, app.screen());
    }

    /** A first user's splash interstitial that fails to show lets the user go on all the same. */
    @Test
    public void splashAdThatFailsToShowStillGoesOn() {
        // This idles 16 seconds without passSplash, so the getStarted button is shown but not yet
        // clicked.
        AppRun app = new AppRun().idle(16_000);
        // The isFirstUserNew flag puts this run on the first user's splash-ad path.
        PreferencesHolder.sharedPrefs.edit().putBoolean("isFirstUserNew", true).commit();
        // This fake ad keeps the callback it is given, and show() reports a show failure at once
        // instead of displaying anything.
        InterstitialAds.cache.put(AdPlacement.SPLASH, new InterstitialAd() {
            private FullScreenContentCallback callback;

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                this.callback = callback;
            }

            @Override
            public void show(Activity activity) {
                callback.onAdFailedToShowFullScreenContent(new AdError(0, "Not shown", "test"));
            }
        });
        try {
            app.click(R.id.getStarted).idle(1_000);
            assertEquals(R.id.languageFragment, app.screen());
        } finally {
            // The cache is static, so the fake ad must be removed even when the assertion fails.
            InterstitialAds.cache.remove(AdPlacement.SPLASH);
        }
    }
}
