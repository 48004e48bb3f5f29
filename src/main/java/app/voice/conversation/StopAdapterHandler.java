/*
 * Stops playback in the voice conversation fragment's conversation adapter when run. invoke
 * creates a copy bound to the same fragment and runs invokeSuspend with Unit. invokeSuspend calls
 * ConversationAdapter.stopPlayback when the adapter exists and otherwise does nothing.
 */
package app.voice.conversation;

import kotlin.coroutines.Continuation;

import app.chat.ui.ConversationAdapter;

import com.example.all_languages_translator_ga_new.presentation.views.fragments.voice_conversation.VoiceConversationFragment;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StopAdapterHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public final VoiceConversationFragment fragment;

    public StopAdapterHandler(VoiceConversationFragment voiceConversationFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = voiceConversationFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StopAdapterHandler(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        StopAdapterHandler stopAdapterHandler = (StopAdapterHandler) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        stopAdapterHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows when the resumed result holds a failure, so playback is left
        // running in that case.
        ResultKt.throwOnFailure(result);
        // There is no try/catch here, so an exception from stopPlayback reaches the caller of
        // invoke.
        ConversationAdapter conversationAdapter = this.fragment.conversationAdapter;
        if (conversationAdapter != null) {
            conversationAdapter.stopPlayback();
        }
        return Unit.INSTANCE;
    }
}
