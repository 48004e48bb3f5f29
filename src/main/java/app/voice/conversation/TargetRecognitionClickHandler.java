package app.voice.conversation;

import J6.v_2;

import com.example.all_languages_translator_ga_new.presentation.views.fragments.voice_conversation.VoiceConversationFragment;

import j6.x_2;
import utils.Analytics;

/**
 * Starts recognition in the target language after the target mic is tapped.
 */
public final class TargetRecognitionClickHandler extends p6.h implements x6.p_2 {

    public final VoiceConversationFragment fragment;

    public TargetRecognitionClickHandler(VoiceConversationFragment voiceConversationFragment, n6.c_2 continuation) {
        super(2, continuation);
        this.fragment = voiceConversationFragment;
    }

    @Override
    public final n6.c_2 l(Object value, n6.c_2 continuation) {
        return new TargetRecognitionClickHandler(this.fragment, continuation);
    }

    @Override
    public final Object g(Object scope, Object completion) {
        TargetRecognitionClickHandler targetRecognitionClickHandler = (TargetRecognitionClickHandler) l((v_2) scope, (n6.c_2) completion);
        x_2 unit = x_2.a;
        targetRecognitionClickHandler.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object result) {
        VoiceConversationFragment voiceConversationFragment = this.fragment;
        o6.a coroutineSuspended = o6.a.COROUTINE_SUSPENDED;
        Analytics.throwOnFailure(result);
        try {
            // False makes SpeechResultHandler translate from source order. It must be set before
            // recognition starts.
            voiceConversationFragment.isFirstResume = false;
            // Any ongoing speech is halted first, so it does not overlap the new recording.
            voiceConversationFragment.stopSpeaking();
            String language = Analytics.getTargetLanguage();
            // With language "fr" the event is "voice_conv_target_recognition_click_fr". A null
            // language throws in concat and skips recognition.
            Analytics.logEvent("voice_conv_target_recognition_click_".concat(language), "", "");
            VoiceConversationFragment.startSpeechRecognition(voiceConversationFragment, language);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return x_2.a;
    }
}
