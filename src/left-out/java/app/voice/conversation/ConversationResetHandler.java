/*
 * Refreshes the voice conversation fragment's view state when run. g builds a fresh handler bound
 * to the same fragment through l, then runs that copy's n with x_2.a and returns x_2.a. n first
 * passes the incoming result to Analytics.throwOnFailure and only then calls
 * VoiceConversationFragment.updateViewState on the fragment.
 */
package app.voice.conversation;

import J6.v_2;

import com.example.all_languages_translator_ga_new.presentation.views.fragments.voice_conversation.VoiceConversationFragment;

import j6.x_2;
import utils.Analytics;

public final class ConversationResetHandler extends p6.h implements x6.p_2 {

    public final VoiceConversationFragment fragment;

    public ConversationResetHandler(VoiceConversationFragment voiceConversationFragment, n6.c_2 continuation) {
        super(2, continuation);
        this.fragment = voiceConversationFragment;
    }

    @Override
    public final n6.c_2 l(Object value, n6.c_2 completion) {
        // The value argument is not read; only the fragment and the new completion carry over to
        // the copy.
        return new ConversationResetHandler(this.fragment, completion);
    }

    @Override
    public final Object g(Object scope, Object completion) {
        // The scope is cast but not otherwise used, so every call runs on its own new instance.
        ConversationResetHandler conversationResetHandler = (ConversationResetHandler) l((v_2) scope, (n6.c_2) completion);
        x_2 unit = x_2.a;
        conversationResetHandler.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object result) {
        o6.a coroutineSuspended = o6.a.COROUTINE_SUSPENDED;
        Analytics.throwOnFailure(result);
        VoiceConversationFragment.updateViewState(this.fragment);
        return x_2.a;
    }
}
