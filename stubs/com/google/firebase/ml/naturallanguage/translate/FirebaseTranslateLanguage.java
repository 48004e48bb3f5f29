// Stand-in for Firebase ML's FirebaseTranslateLanguage: the languages of the word list, by code.
package com.google.firebase.ml.naturallanguage.translate;

import java.util.Arrays;
import java.util.List;

public class FirebaseTranslateLanguage {
    private static final List<String> CODES = Arrays.asList("de", "en", "es", "fr", "it");
    public static final int DE = 0, EN = 1, ES = 2, FR = 3, IT = 4;

    /** The language's number, or null for a language the translator doesn't know. */
    public static Integer languageForLanguageCode(String code) {
        int index = CODES.indexOf(code);
        return index < 0 ? null : index;
    }

    public static String languageCodeForLanguage(int language) {
        return CODES.get(language);
    }
}
