// Stand-in for Firebase ML's FirebaseTranslatorOptions: the source and target language.
package com.google.firebase.ml.naturallanguage.translate;

public class FirebaseTranslatorOptions {
    final int sourceLanguage;
    final int targetLanguage;

    FirebaseTranslatorOptions(int sourceLanguage, int targetLanguage) {
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }

    public static class Builder {
        private int source;
        private int target;

        public Builder setSourceLanguage(int language) {
            source = language;
            return this;
        }

        public Builder setTargetLanguage(int language) {
            target = language;
            return this;
        }

        public FirebaseTranslatorOptions build() {
            return new FirebaseTranslatorOptions(source, target);
        }
    }
}
