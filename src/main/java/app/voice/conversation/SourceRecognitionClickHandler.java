/*
 * Starts speech recognition in the source language. invoke creates a copy bound to the same
 * fragment and runs invokeSuspend, which sets the fragment's isFirstResume flag to true, stops any
 * current speaking, logs an analytics event named after the source language code and then launches
 * recognition for that code. Any exception is printed and Unit is still returned.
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

public final class SourceRecognitionClickHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public final VoiceConversationFragment fragment;

    public SourceRecognitionClickHandler(VoiceConversationFragment voiceConversationFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = voiceConversationFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SourceRecognitionClickHandler(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SourceRecognitionClickHandler sourceRecognitionClickHandler = (SourceRecognitionClickHandler) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        sourceRecognitionClickHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        VoiceConversationFragment voiceConversationFragment = this.fragment;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        try {
            // Set before recognition starts because SpeechResultHandler reads this flag when the
            // result arrives. true makes it pass the target code first and the source code second
            // to translate.
            voiceConversationFragment.isFirstResume = true;
            // Stops current speech before listening begins.
            voiceConversationFragment.stopSpeaking();
            String language = Analytics.getSourceLanguageCode();
            // The event name is the fixed prefix plus the code, e.g. code "en" gives
            // voice_conv_source_recognition_click_en. concat throws on a null code; the catch
            // absorbs that, and recognition is not started.
            Analytics.logEvent("voice_conv_source_recognition_click_".concat(language), "", "");
            // The same code that was logged is the one recognition listens for.
            VoiceConversationFragment.startSpeechRecognition(voiceConversationFragment, language);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
