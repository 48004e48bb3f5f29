/*
 * Marks the conversation item that is currently playing as playing and redraws that row. invoke
 * copies the handler through create, then runs invokeSuspend with Unit. invokeSuspend reads the
 * fragment's conversationAdapter and, when its playingPosition is set, sets that item's playing
 * state to "on" and notifies the adapter for that single position. Failures are printed and
 * swallowed, so the call returns Unit.
 */
package app.voice.conversation;

import kotlin.coroutines.Continuation;

import app.chat.ui.ConversationAdapter;

import com.example.all_languages_translator_ga_new.domain.models.ConversionChatModel;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.voice_conversation.VoiceConversationFragment;

import kotlin.Unit;
import analytics.Analytics;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PlaybackStartHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public final VoiceConversationFragment fragment;

    public PlaybackStartHandler(VoiceConversationFragment voiceConversationFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = voiceConversationFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PlaybackStartHandler(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        PlaybackStartHandler playbackStartHandler = (PlaybackStartHandler) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        playbackStartHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resumed result holds a failure, so the adapter is not touched in that
        // case.
        ResultKt.throwOnFailure(result);
        try {
            ConversationAdapter conversationAdapter = this.fragment.conversationAdapter;
            // A null adapter means there is nothing to mark, and the whole step is skipped.
            if (conversationAdapter != null) {
                try {
                    int position = conversationAdapter.playingPosition;
                    // -1 means no item is playing. Any other value is used as an index into items,
                    // so an out-of-range value throws and lands in the inner catch.
                    if (position != -1) {
                        ((ConversionChatModel) conversationAdapter.items.get(position)).setPlayingSt("on");
                        // Notifying only this position rebinds one row instead of the whole list,
                        // e.g. playingPosition 3 redraws row 3 alone.
                        conversationAdapter.notifyItemChanged(conversationAdapter.playingPosition);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
