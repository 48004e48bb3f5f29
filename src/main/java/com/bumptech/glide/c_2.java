package com.bumptech.glide;

import com.example.all_languages_translator_ga_new.data.source.local.entities.DictionaryWord;
import com.example.all_languages_translator_ga_new.domain.models.DictionaryModel;

/**
 * App-wide ad state: the ad unit ids (from remote config, else the bundled defaults) and the
 * splash and interstitial flags. Also the app helpers R8 merged into this class.
 */
public final class c_2 {
    /** appOpenSplash, interstitialSplash, appOpenInApp, bannerSplash, interstitialFunction. */
    public static String b = "", c = "", d = "", e = "", f = "";
    /** nativeOnBoarding, nativeOnBoarding2, nativeExit, nativeFunctions, nativeHome, nativeLanguage. */
    public static String g = "", h = "", i = "", j = "", k = "", l = "";
    /** m: skip the next interstitial; n: the splash has finished; o: the bundled ids are not stored yet. */
    public static boolean m;
    public static boolean n;
    public static boolean o = true;

    /** Maps a stored dictionary word to its model. */
    public static DictionaryModel M(DictionaryWord word) {
        return new DictionaryModel(word.getId(), word.getWord(), word.getDateTime());
    }

    /** Saves a boolean flag ("is_main", "is_event") in the default preferences. */
    public static void K(android.content.Context context, String key, boolean value) {
        android.preference.PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }
}
