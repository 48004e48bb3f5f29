/*
 * Coroutine body that sets the speech engine's language to the device's default locale;
 * TtsInitListener launches it after a successful init.
 */
package app.tts;

import kotlinx.coroutines.CoroutineScope;

import android.speech.tts.TextToSpeech;

import kotlin.Unit;

import java.util.Locale;

import kotlin.jvm.functions.Function2;

public final class DefaultLocaleJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final TtsManager manager;

    public DefaultLocaleJob(TtsManager manager, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh job bound to the given continuation and runs its body at once.
        return ((DefaultLocaleJob) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        return new DefaultLocaleJob(this.manager, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        kotlin.ResultKt.throwOnFailure(result);
        TextToSpeech textToSpeech = this.manager.tts;
        // Does nothing when the manager has no engine.
        if (textToSpeech != null) {
            textToSpeech.setLanguage(Locale.getDefault());
        }
        return Unit.INSTANCE;
    }
}
