/*
 * Handles the three callbacks of the language screen, picked by kind when the object is built: 0
 * applies the chosen language, 1 goes back, and any other value records a language tapped in the
 * list. The list callback stores the tapped code in the fragment's searchQuery field, and the
 * apply callback later reads that field, so a tap must come before apply for a locale change to
 * happen. Preferences are read and written through the static fields of PreferencesHolder, which
 * must be set up before any click arrives.
 */
package app.language.coroutines;

import analytics.Analytics;

import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import com.example.all_languages_translator_ga_new.presentation.views.fragments.language.LanguageFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.os.LocaleListCompat;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;

import androidx.navigation.fragment.NavHostFragment;

import prefs.PreferencesHolder;

import kotlin.Unit;

/**
 * Implements Function1 so one class can serve as a click callback (kinds 0 and 1, whose argument
 * is a View) or a list-selection callback (other kinds, whose argument is a String code); every
 * branch returns Unit.
 */
public final class LanguageActionHandler implements Function1 {
    public final LanguageFragment fragment;
    /**
     * Selects the branch taken in invoke and stays fixed for the life of the instance.
     */
    public final int kind;

    public LanguageActionHandler(LanguageFragment languageFragment, int i) {
        this.kind = i;
        this.fragment = languageFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Casting to View and checking it means a click kind given a null argument throws
                // before anything is logged or written.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                Analytics.logEvent("language_apply_click", "", "");
                SharedPreferences.Editor editor = PreferencesHolder.editor;
                if (editor != null) {
                    // Written before the try block, so the onboarding status is kept even if the
                    // later steps fail.
                    editor.putString("lang_intro_status", "onboarded").apply();
                    LanguageFragment languageFragment = this.fragment;
                    languageFragment.getClass();
                    // Any exception from here on, including the missing-editor and missing-prefs
                    // throws below, is printed and swallowed, so the click then ends without
                    // navigating.
                    try {
                        SharedPreferences.Editor editor2 = PreferencesHolder.editor;
                        if (editor2 != null) {
                            editor2.putBoolean("is_language_explicitly_selected", true).apply();
                            String selectedCode = languageFragment.searchQuery;
                            SharedPreferences prefs = PreferencesHolder.sharedPrefs;
                            // Falls back to "en" when no locale is stored, so a first pick of "en"
                            // counts as unchanged and applies nothing.
                            String str = "en";
                            if (prefs != null) {
                                String string = prefs.getString("selected_locale", str);
                                if (string != null) {
                                    str = string;
                                }
                                // Example: stored "en" and searchQuery "fr" save "fr" under
                                // selected_locale and apply it app-wide; searchQuery "en" or ""
                                // skips the locale change but still reaches the navigation below.
                                if (!Intrinsics.areEqual(selectedCode, str) && !Intrinsics.areEqual(languageFragment.searchQuery, "")) {
                                    String newLocale = languageFragment.searchQuery;
                                    Intrinsics.checkNotNullParameter(newLocale, "value");
                                    SharedPreferences.Editor editor3 = PreferencesHolder.editor;
                                    if (editor3 != null) {
                                        editor3.putString("selected_locale", newLocale).apply();
                                        // The stored code is used as a language tag, so a code
                                        // such as "es-ES" becomes a region-specific locale.
                                        LocaleListCompat localeList = LocaleListCompat.forLanguageTags(languageFragment.searchQuery);
                                        Intrinsics.checkNotNullExpressionValue(localeList, "forLanguageTags(...)");
                                        AppCompatDelegate.setApplicationLocales(localeList);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                                        throw null;
                                    }
                                }
                                // Navigate onward when there is no previous destination or it is 2131296958; otherwise pop back.
                                NavBackStackEntry entry = NavHostFragment.findNavController(languageFragment).getPreviousBackStackEntry();
                                NavDestination destination;
                                // True only when a previous entry exists and has a destination;
                                // the lookup is then repeated to compare that destination's id.
                                if ((entry == null || (destination = entry.getDestination()) == null) ? false : true) {
                                    NavBackStackEntry entry2 = NavHostFragment.findNavController(languageFragment).getPreviousBackStackEntry();
                                    NavDestination destination2;
                                    if (entry2 != null && (destination2 = entry2.getDestination()) != null && destination2.getId() == 2131296958) {
                                        // 62 is the default-argument mask
                                        PreferencesHolder.navigateSafely(languageFragment, 2131296825, null, 62);
                                    } else {
                                        // Any other previous destination is returned to, instead
                                        // of moving on to 2131296825.
                                        NavHostFragment.findNavController(languageFragment).popBackStack();
                                    }
                                } else {
                                    PreferencesHolder.navigateSafely(languageFragment, 2131296825, null, 62);
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("editor");
                            throw null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                Analytics.logEvent("language_back_click", "", "");
                // The back click hands all navigation to the fragment itself.
                this.fragment.navigateBack();
                return Unit.INSTANCE;
            default:
                // List callbacks pass the tapped language code; it becomes the app locale only
                // when the apply click runs later.
                final String str2 = (String) obj;
                this.fragment.searchQuery = str2;
                // The event name embeds the code, for example "language_clicked_fr".
                Analytics.logEvent("language_clicked_" + str2, "", "");
                Analytics.log("LANGUAGE:", str2);
                return Unit.INSTANCE;
        }
    }
}
