/*
 * Coroutine body that halts the manager's engine: the current utterance is interrupted and queued
 * ones are dropped.
 */
package app.tts;

import kotlinx.coroutines.CoroutineScope;

import android.speech.tts.TextToSpeech;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.Boxing;

public final class StopJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final TtsManager manager;

    public StopJob(TtsManager manager, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Creates a copy bound to the continuation and runs its body right away.
        return ((StopJob) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        return new StopJob(this.manager, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure the coroutine was resumed with.
        kotlin.ResultKt.throwOnFailure(result);
        TextToSpeech textToSpeech = this.manager.tts;
        if (textToSpeech != null) {
            // The status code from stop is boxed and discarded, so a failed stop is not reported.
            Boxing.boxInt(textToSpeech.stop());
        }
        return Unit.INSTANCE;
    }
}
