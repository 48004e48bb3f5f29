package app.tts;

import kotlinx.coroutines.CoroutineScope;

import android.speech.tts.TextToSpeech;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.Boxing;

/**
 * Stops the current utterance and drops queued chunks. Does nothing when manager.tts is null. The
 * stop() result is boxed and discarded.
 */
public final class StopJob extends suspend.SuspendLambda implements Function2 {
    public final TtsManager manager;

    public StopJob(TtsManager manager, continuations.Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StopJob) create((CoroutineScope) scope, (continuations.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final continuations.Continuation create(Object scope, continuations.Continuation continuation) {
        return new StopJob(this.manager, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        intrinsics.SuspendState coroutineSuspended = intrinsics.SuspendState.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        common.Analytics.throwOnFailure(result);
        TextToSpeech textToSpeech = this.manager.tts;
        if (textToSpeech != null) {
            Boxing.boxInt(textToSpeech.stop());
        }
        return Unit.INSTANCE;
    }
}
