package app.voice.conversation;

import J6.v_2;

import com.example.all_languages_translator_ga_new.presentation.views.fragments.voice_conversation.VoiceConversationFragment;

import j6.x_2;
import utils.Analytics;

/**
 * Starts recognition in the source language after the source mic is tapped.
 */
public final class SourceRecognitionClickHandler extends p6.h implements x6.p_2 {

    public final VoiceConversationFragment fragment;

    public SourceRecognitionClickHandler(VoiceConversationFragment voiceConversationFragment, n6.c_2 continuation) {
        super(2, continuation);
        this.fragment = voiceConversationFragment;
    }

    @Override
    public final n6.c_2 l(Object value, n6.c_2 continuation) {
        return new SourceRecognitionClickHandler(this.fragment, continuation);
    }

    @Override
    public final Object g(Object scope, Object completion) {
        SourceRecognitionClickHandler sourceRecognitionClickHandler = (SourceRecognitionClickHandler) l((v_2) scope, (n6.c_2) completion);
        x_2 unit = x_2.a;
        sourceRecognitionClickHandler.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object result) {
        VoiceConversationFragment voiceConversationFragment = this.fragment;
        o6.a coroutineSuspended = o6.a.COROUTINE_SUSPENDED;
        Analytics.throwOnFailure(result);
        try {
            // Must be set before recognition starts, because SpeechResultHandler reads this flag
            // to choose the translation direction.
            voiceConversationFragment.isFirstResume = true;
            // Any ongoing speech is halted first, so it does not overlap the new recording.
            voiceConversationFragment.stopSpeaking();
            String language = Analytics.getSourceLanguage();
            // With language "en" the event is "voice_conv_source_recognition_click_en". A null
            // language makes concat throw, so recognition never starts.
            Analytics.logEvent("voice_conv_source_recognition_click_".concat(language), "", "");
            VoiceConversationFragment.startSpeechRecognition(voiceConversationFragment, language);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return x_2.a;
    }
}
