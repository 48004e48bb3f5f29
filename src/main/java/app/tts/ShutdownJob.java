package app.tts;

import kotlinx.coroutines.CoroutineScope;

import android.speech.tts.TextToSpeech;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Shuts down the engine held by the manager if one exists. It clears neither manager.tts nor
 * ready, so later calls still reach the shut-down instance.
 */
public final class ShutdownJob extends suspend.SuspendLambda implements Function2 {
    public final TtsManager manager;

    public ShutdownJob(TtsManager manager, continuations.Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShutdownJob) create((CoroutineScope) scope, (continuations.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final continuations.Continuation create(Object scope, continuations.Continuation continuation) {
        return new ShutdownJob(this.manager, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        intrinsics.SuspendState coroutineSuspended = intrinsics.SuspendState.COROUTINE_SUSPENDED;
        common.Analytics.throwOnFailure(result);
        TextToSpeech textToSpeech = this.manager.tts;
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        return Unit.INSTANCE;
    }
}
