/*
 * Clears the fragment's input text and starts speech recognition for the language key returned by
 * q7.b_2.C, after passing q7.b_2.O an event name built from that key. g builds a fresh instance
 * through l and runs n on it with x_2.a straight away.
 */
package app.texttranslation.tasks;

import com.example.all_languages_translator_ga_new.presentation.views.fragments.text_translation.TextTranslationFragment;

import databinding.FragmentTextTranslationBinding;

import j6.x_2;

public final class VoiceRecognitionContinuation extends p6.h implements x6.p_2 {
    public final TextTranslationFragment fragment;

    public VoiceRecognitionContinuation(TextTranslationFragment fragment, n6.c_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        VoiceRecognitionContinuation job = (VoiceRecognitionContinuation) l((J6.v_2) scope, (n6.c_2) continuation);
        x_2 unit = x_2.a;
        job.n(unit);
        return unit;
    }

    @Override
    public final n6.c_2 l(Object value, n6.c_2 continuation) {
        return new VoiceRecognitionContinuation(this.fragment, continuation);
    }

    @Override
    public final Object n(Object result) {
        String langKey;
        o6.a suspended = o6.a.COROUTINE_SUSPENDED;
        q7.b_2.Z(result);
        try {
            // The same langKey feeds both the event name and startSpeechRecognition. A null
            // binding skips only the text clearing, and any exception stops the remaining steps.
            langKey = q7.b_2.C();
            q7.b_2.O("home_voice_recognition_click_".concat(langKey), "", "");
            FragmentTextTranslationBinding textTranslationBinding = (FragmentTextTranslationBinding) this.fragment.binding;
            if (textTranslationBinding != null) {
                textTranslationBinding.inputEditText.setText("");
            }
            TextTranslationFragment.startSpeechRecognition(this.fragment, langKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return x_2.a;
    }
}
