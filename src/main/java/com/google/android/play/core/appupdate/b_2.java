package com.google.android.play.core.appupdate;

import com.example.all_languages_translator_ga_new.data.source.local.entities.TranslationHistory;
import com.example.all_languages_translator_ga_new.domain.models.TranslationHistoryModel;

/**
 * App-wide ad flags: e is set while the in-app app-open ad may load, g while the app is in the
 * foreground with no screen that holds ads back. Also the app helpers R8 merged into this class.
 */
public final class b_2 {
    public static boolean e;
    public static boolean g;

    /** Maps a stored translation to its model. */
    public static TranslationHistoryModel y(TranslationHistory history) {
        return new TranslationHistoryModel(history.getId(), history.getDetectedText(), history.getTranslatedText(),
                history.getFlagOne(), history.getFlagTwo(), history.getCodeOne(), history.getCodeTwo(),
                history.getTime(), history.getSwapped(), history.getPlayingSt());
    }
}
