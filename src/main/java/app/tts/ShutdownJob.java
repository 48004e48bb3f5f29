/*
 * Coroutine body that releases the speech engine of the manager it was built with, if that manager
 * has one.
 */
package app.tts;

import kotlinx.coroutines.CoroutineScope;

import android.speech.tts.TextToSpeech;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ShutdownJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final TtsManager manager;

    public ShutdownJob(TtsManager manager, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Creates a copy tied to the continuation and runs its body straight away.
        return ((ShutdownJob) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        return new ShutdownJob(this.manager, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the engine is touched.
        kotlin.ResultKt.throwOnFailure(result);
        TextToSpeech textToSpeech = this.manager.tts;
        if (textToSpeech != null) {
            // Frees the engine's resources, while the manager's tts field still refers to it
            // afterwards.
            textToSpeech.shutdown();
        }
        return Unit.INSTANCE;
    }
}
