package app.voice.conversation;

import kotlin.coroutines.Continuation;

import com.example.all_languages_translator_ga_new.presentation.views.fragments.voice_conversation.VoiceConversationFragment;

import kotlin.Unit;
import analytics.Analytics;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Refreshes the fragment's view state through its static helper and does nothing else.
 */
public final class ConversationResetHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public final VoiceConversationFragment fragment;

    public ConversationResetHandler(VoiceConversationFragment voiceConversationFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = voiceConversationFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ConversationResetHandler(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ConversationResetHandler conversationResetHandler = (ConversationResetHandler) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        conversationResetHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Static helper that takes the fragment explicitly. It is not guarded, so any exception
        // propagates out of n.
        VoiceConversationFragment.updateViewState(this.fragment);
        return Unit.INSTANCE;
    }
}
