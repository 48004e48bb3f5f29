package app.voice.conversation;

import J6.v_2;

import app.chat.ui.ConversationAdapter;

import android.content.Context;

import com.example.all_languages_translator_ga_new.R;
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.voice_conversation.VoiceConversationFragment;

import j6.x_2;
import utils.Analytics;

/**
 * Runs when speech recognition fails. It halts playback, tells the user to try again, and stops
 * speaking.
 */
public final class RecognitionErrorHandler extends p6.h implements x6.p_2 {

    public final VoiceConversationFragment fragment;

    public RecognitionErrorHandler(VoiceConversationFragment voiceConversationFragment, n6.c_2 continuation) {
        super(2, continuation);
        this.fragment = voiceConversationFragment;
    }

    @Override
    public final n6.c_2 l(Object value, n6.c_2 completion) {
        return new RecognitionErrorHandler(this.fragment, completion);
    }

    @Override
    public final Object g(Object scope, Object completion) {
        RecognitionErrorHandler recognitionErrorHandler = (RecognitionErrorHandler) l((v_2) scope, (n6.c_2) completion);
        x_2 unit = x_2.a;
        recognitionErrorHandler.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object result) {
        VoiceConversationFragment voiceConversationFragment = this.fragment;
        // Assigned but never read.
        o6.a coroutineSuspended = o6.a.COROUTINE_SUSPENDED;
        Analytics.throwOnFailure(result);
        // Failures here, such as requireContext on a detached fragment, are printed and not
        // rethrown.
        try {
            ConversationAdapter conversationAdapter = voiceConversationFragment.conversationAdapter;
            // The adapter can be null before the list is set up. In that case only the toast and
            // stopSpeaking run.
            if (conversationAdapter != null) {
                // Playback stops before the toast, so no item keeps playing while the retry
                // message shows.
                conversationAdapter.stopPlayback();
            }
            Context requireContext = voiceConversationFragment.requireContext();
            String string = voiceConversationFragment.getString(R.string.not_understanding_try_again);
            ExtensionFunctoinsKt.showToast(requireContext, 0, string);
            voiceConversationFragment.stopSpeaking();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return x_2.a;
    }
}
