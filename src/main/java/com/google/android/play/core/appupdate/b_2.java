package com.google.android.play.core.appupdate;

import com.example.all_languages_translator_ga_new.data.source.local.entities.TranslationHistory;
import com.example.all_languages_translator_ga_new.domain.models.TranslationHistoryModel;

/**
 * App helper that R8 moved into this package: maps a stored translation to its model.
 */
public final class b_2 {
    public static TranslationHistoryModel y(TranslationHistory history) {
        return new TranslationHistoryModel(history.getId(), history.getDetectedText(), history.getTranslatedText(),
                history.getFlagOne(), history.getFlagTwo(), history.getCodeOne(), history.getCodeTwo(),
                history.getTime(), history.getSwapped(), history.getPlayingSt());
    }
}
