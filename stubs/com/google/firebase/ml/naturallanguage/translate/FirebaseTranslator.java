// Stand-in for Firebase ML's on-device FirebaseTranslator: translates word by word from the
// translate server's word list (file named by -Dtranslator.words.file, default stubs/server/data/words.tsv).
package com.google.firebase.ml.naturallanguage.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.IOException;

import server.TranslateServer;

public class FirebaseTranslator {
    private static TranslateServer words;
    private final FirebaseTranslatorOptions options;

    public FirebaseTranslator(FirebaseTranslatorOptions options) {
        this.options = options;
    }

    /**
     * The word file is read on the caller's thread the first time it is needed, and the result is
     * ready at once; if the read fails, the next call tries again.
     */
    public Task<String> translate(String text) {
        try {
            synchronized (FirebaseTranslator.class) {
                if (words == null) {
                    words = new TranslateServer(new File(System.getProperty("translator.words.file", "stubs/server/data/words.tsv")));
                }
            }
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(words.translate(text,
                FirebaseTranslateLanguage.languageCodeForLanguage(options.sourceLanguage),
                FirebaseTranslateLanguage.languageCodeForLanguage(options.targetLanguage)));
    }

    public void close() {
    }
}
