package com.bumptech.glide;

import com.example.all_languages_translator_ga_new.data.source.local.entities.DictionaryWord;
import com.example.all_languages_translator_ga_new.domain.models.DictionaryModel;

/**
 * App helper that R8 moved into this package: maps a stored dictionary word to its model.
 */
public final class c_2 {
    public static DictionaryModel M(DictionaryWord word) {
        return new DictionaryModel(word.getId(), word.getWord(), word.getDateTime());
    }
}
