// Stand-in for Firebase ML's FirebaseTranslateRemoteModel: an on-device translation model.
package com.google.firebase.ml.naturallanguage.translate;

import com.google.firebase.ml.common.modeldownload.FirebaseRemoteModel;

public class FirebaseTranslateRemoteModel extends FirebaseRemoteModel {
    private FirebaseTranslateRemoteModel() {
    }

    private String languageCode;

    public String getLanguageCode() {
        return languageCode;
    }
}
