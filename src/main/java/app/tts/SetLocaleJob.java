/*
 * Coroutine body that switches the speech engine to a requested locale and logs when the engine
 * reports that language as unusable; TtsManager.setLocale2 launches it.
 */
package app.tts;

import kotlinx.coroutines.CoroutineScope;

import android.speech.tts.TextToSpeech;

import kotlin.Unit;

import java.util.Locale;

import kotlin.jvm.functions.Function2;

public final class SetLocaleJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured at construction and carried into each copy made by create.
     */
    public final Locale locale;
    public final TtsManager manager;

    public SetLocaleJob(TtsManager manager, Locale locale, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
        this.locale = locale;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetLocaleJob) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        return new SetLocaleJob(this.manager, this.locale, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        TextToSpeech textToSpeech = this.manager.tts;
        Locale locale = this.locale;
        // Null when there is no engine, which skips both the call and the log.
        Integer langResult = textToSpeech != null ? Integer.valueOf(textToSpeech.setLanguage(locale)) : null;
        // -1 and -2 are TextToSpeech.LANG_MISSING_DATA and LANG_NOT_SUPPORTED. For French with -2,
        // the log reads "-2: The fr language is not supported."; other results, including the
        // success codes, are not logged.
        if ((langResult != null && langResult.intValue() == -1) ||
            (langResult != null && langResult.intValue() == -2)) {
            analytics.Analytics.log("TTSManager", langResult + ": The " + locale.getLanguage() + " language is not supported.");
        }
        return Unit.INSTANCE;
    }
}
