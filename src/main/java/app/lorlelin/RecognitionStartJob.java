/*
 * Coroutine body that VoiceActionHandler's default branch launches on the main dispatcher to start
 * speech recognition. Speech output is stopped first when isListening is set. An event named after
 * the source language code is then logged, and the fragment's static launchSpeechRecognizer is
 * called with that code.
 */
package app.lorlelin;

import com.example.all_languages_translator_ga_new.presentation.views.fragments.voice_translation.VoiceTranslatorFragment;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import analytics.Analytics;

import kotlin.jvm.functions.Function2;

public final class RecognitionStartJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VoiceTranslatorFragment fragment;

    public RecognitionStartJob(VoiceTranslatorFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RecognitionStartJob(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RecognitionStartJob) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        try {
            if (this.fragment.isListening) {
                this.fragment.stopSpeaking();
            }
            String language = Analytics.getSourceLanguageCode();
            // The code is appended to the event name, so a source code of "en" logs
            // "voice_trans_recognition_click_en".
            Analytics.logEvent("voice_trans_recognition_click_".concat(language), "", "");
            VoiceTranslatorFragment.launchSpeechRecognizer(this.fragment, language);
        } catch (Exception e) {
            // Because the calls run in order inside one try, a failure in logging means the
            // recognizer is not launched.
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
