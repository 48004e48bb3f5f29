package app.voice.conversation;

import J6.v_2;

import app.chat.ui.ConversationAdapter;

import com.example.all_languages_translator_ga_new.domain.models.ConversionChatModel;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.voice_conversation.VoiceConversationFragment;

import j6.x_2;
import utils.Analytics;

/**
 * Marks the adapter item that is currently playing as "on" when playback starts.
 */
public final class PlaybackStartHandler extends p6.h implements x6.p_2 {

    public final VoiceConversationFragment fragment;

    public PlaybackStartHandler(VoiceConversationFragment voiceConversationFragment, n6.c_2 continuation) {
        super(2, continuation);
        this.fragment = voiceConversationFragment;
    }

    @Override
    public final n6.c_2 l(Object value, n6.c_2 completion) {
        return new PlaybackStartHandler(this.fragment, completion);
    }

    @Override
    public final Object g(Object scope, Object completion) {
        PlaybackStartHandler playbackStartHandler = (PlaybackStartHandler) l((v_2) scope, (n6.c_2) completion);
        x_2 unit = x_2.a;
        playbackStartHandler.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object result) {
        o6.a coroutineSuspended = o6.a.COROUTINE_SUSPENDED;
        Analytics.throwOnFailure(result);
        try {
            ConversationAdapter conversationAdapter = this.fragment.conversationAdapter;
            if (conversationAdapter != null) {
                // A position outside the items list throws here. The error is printed and the
                // handler still returns unit.
                try {
                    // Matches the index of the adapter's items list.
                    int position = conversationAdapter.playingPosition;
                    // -1 means nothing is playing, so no item changes.
                    if (position != -1) {
                        ((ConversionChatModel) conversationAdapter.items.get(position)).setPlayingSt("on");
                        conversationAdapter.d(conversationAdapter.playingPosition);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return x_2.a;
    }
}
