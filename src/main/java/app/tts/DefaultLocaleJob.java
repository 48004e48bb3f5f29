package app.tts;

import kotlinx.coroutines.CoroutineScope;

import android.speech.tts.TextToSpeech;

import kotlin.Unit;

import java.util.Locale;

import kotlin.jvm.functions.Function2;

/**
 * Sets the engine language to the device's default locale. Does nothing when manager.tts is null.
 * The setLanguage result is ignored here, unlike in SetLocaleJob.
 */
public final class DefaultLocaleJob extends suspend.SuspendLambda implements Function2 {
    public final TtsManager manager;

    public DefaultLocaleJob(TtsManager manager, continuations.Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke builds a fresh job through create and runs it at once.
        return ((DefaultLocaleJob) create((CoroutineScope) scope, (continuations.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final continuations.Continuation create(Object scope, continuations.Continuation continuation) {
        return new DefaultLocaleJob(this.manager, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        intrinsics.SuspendState coroutineSuspended = intrinsics.SuspendState.COROUTINE_SUSPENDED;
        common.Analytics.throwOnFailure(result);
        TextToSpeech textToSpeech = this.manager.tts;
        if (textToSpeech != null) {
            textToSpeech.setLanguage(Locale.getDefault());
        }
        return Unit.INSTANCE;
    }
}
