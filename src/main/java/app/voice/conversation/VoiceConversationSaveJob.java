/*
 * Coroutine body launched by VoiceConversationClickHandler when the language dialog is dismissed.
 * It refreshes the fragment's view state once, without suspending, and swallows any exception from
 * that refresh.
 */
package app.voice.conversation;

import analytics.Analytics;

import com.example.all_languages_translator_ga_new.presentation.views.fragments.voice_conversation.VoiceConversationFragment;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class VoiceConversationSaveJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VoiceConversationFragment fragment;

    public VoiceConversationSaveJob(VoiceConversationFragment voiceConversationFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = voiceConversationFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VoiceConversationSaveJob(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh copy for the given continuation through create, then runs it
        // with Unit as the resume value.
        return ((VoiceConversationSaveJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before the try, so it escapes instead of being
        // printed.
        ResultKt.throwOnFailure(obj);
        try {
            // updateViewState is static on the fragment and takes it as an argument. Unit is
            // returned whether or not it throws an Exception.
            VoiceConversationFragment.updateViewState(this.fragment);
            return Unit.INSTANCE;
        } catch (Exception e) {
            e.printStackTrace();
            return Unit.INSTANCE;
        }
    }
}
