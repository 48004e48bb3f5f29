/*
 * Stops the fragment's speech output from a coroutine. invoke makes a fresh instance through
 * create and runs its body once to the end. The body has no suspension point.
 */
package app.texttranslation.tasks;

import com.example.all_languages_translator_ga_new.presentation.views.fragments.text_translation.TextTranslationFragment;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import analytics.Analytics;

import kotlin.jvm.functions.Function2;

public final class RefreshTranslationCoroutine extends SuspendLambda implements Function2 {
    public final TextTranslationFragment fragment;

    public RefreshTranslationCoroutine(TextTranslationFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((RefreshTranslationCoroutine) this.create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        // The body's return value is ignored, and invoke always reports Unit.
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the fragment is carried over. The scope argument is not kept.
        return new RefreshTranslationCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineIntrinsic = CoroutineSingletons.COROUTINE_SUSPENDED;
        Analytics.throwOnFailure(result);
        // This is the only work the coroutine does, and it runs on whatever dispatcher launched
        // it.
        this.fragment.stopSpeaking();
        return Unit.INSTANCE;
    }
}
