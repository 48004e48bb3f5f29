/*
 * Starts speech recognition in the target language. invoke creates a copy bound to the same
 * fragment and runs invokeSuspend, which sets the fragment's isFirstResume flag to false, stops
 * any current speaking, logs an analytics event named after the target language code and launches
 * recognition for that code. Exceptions inside the try are printed, and Unit is returned either
 * way.
 */
package app.voice.conversation;

import kotlin.coroutines.Continuation;

import com.example.all_languages_translator_ga_new.presentation.views.fragments.voice_conversation.VoiceConversationFragment;

import kotlin.Unit;
import analytics.Analytics;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TargetRecognitionClickHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public final VoiceConversationFragment fragment;

    public TargetRecognitionClickHandler(VoiceConversationFragment voiceConversationFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = voiceConversationFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TargetRecognitionClickHandler(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        TargetRecognitionClickHandler targetRecognitionClickHandler = (TargetRecognitionClickHandler) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        targetRecognitionClickHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        VoiceConversationFragment voiceConversationFragment = this.fragment;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        try {
            // false makes SpeechResultHandler put the source code first and the target code
            // second, e.g. source en and target fr gives translate(text, en, fr).
            voiceConversationFragment.isFirstResume = false;
            // Current speech is stopped before recognition begins.
            voiceConversationFragment.stopSpeaking();
            String language = Analytics.getTargetLanguageCode();
            // For example, code "fr" logs voice_conv_target_recognition_click_fr. A null code
            // makes concat throw, so recognition is skipped.
            Analytics.logEvent("voice_conv_target_recognition_click_".concat(language), "", "");
            // Listens in the same code that was just logged.
            VoiceConversationFragment.startSpeechRecognition(voiceConversationFragment, language);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
