/*
 * Coroutine body that runs handleVoiceState once for one fragment and state, following the
 * two-step label state machine of a Kotlin suspend lambda. create copies the captured fragment and
 * state into a fresh instance for each start, and invoke runs that copy's first step.
 */
package app.lorlelin;

import com.example.all_languages_translator_ga_new.presentation.views.fragments.voice_translation.VoiceTranslatorFragment;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import states.ConversationState;

/**
 * Applies one translation state to the voice screen (handleVoiceState); started by
 * VoiceActionHandler action 0.
 */
public final class ConversationStateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VoiceTranslatorFragment fragment;
    public final ConversationState state;
    public int label;

    public ConversationStateJob(VoiceTranslatorFragment fragment, ConversationState state, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConversationStateJob(this.fragment, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConversationStateJob) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label == 0) {
            // label is advanced before the call. When handleVoiceState suspends and later resumes
            // this method, the else branch runs instead of calling it a second time.
            this.label = 1;
            Object outcome = VoiceStateHandlerKt.handleVoiceState(this.fragment, this.state, this);
            if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return outcome;
            }
        } else {
            // On resumption, a failed Result is rethrown here; a successful one simply completes
            // with Unit.
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
