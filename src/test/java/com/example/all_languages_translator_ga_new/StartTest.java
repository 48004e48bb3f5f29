package com.example.all_languages_translator_ga_new;

import static org.junit.Assert.assertEquals;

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
}
