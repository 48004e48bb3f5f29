package app.voice.conversation;

import J6.v_2;

import app.chat.ui.ConversationAdapter;

import com.example.all_languages_translator_ga_new.presentation.views.fragments.voice_conversation.VoiceConversationFragment;

import j6.x_2;
import utils.Analytics;

/**
 * Stops adapter playback for the fragment. This is a no-op when no adapter exists yet.
 */
public final class StopAdapterHandler extends p6.h implements x6.p_2 {

    public final VoiceConversationFragment fragment;

    public StopAdapterHandler(VoiceConversationFragment voiceConversationFragment, n6.c_2 continuation) {
        super(2, continuation);
        this.fragment = voiceConversationFragment;
    }

    @Override
    public final n6.c_2 l(Object value, n6.c_2 completion) {
        return new StopAdapterHandler(this.fragment, completion);
    }

    @Override
    public final Object g(Object scope, Object completion) {
        StopAdapterHandler stopAdapterHandler = (StopAdapterHandler) l((v_2) scope, (n6.c_2) completion);
        x_2 unit = x_2.a;
        stopAdapterHandler.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object result) {
        o6.a coroutineSuspended = o6.a.COROUTINE_SUSPENDED;
        Analytics.throwOnFailure(result);
        // There is no try block here, unlike the sibling handlers. An exception from stopPlayback
        // leaves n uncaught.
        ConversationAdapter conversationAdapter = this.fragment.conversationAdapter;
        if (conversationAdapter != null) {
            conversationAdapter.stopPlayback();
        }
        return x_2.a;
    }
}
