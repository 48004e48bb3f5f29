/*
 * Coroutine body that only calls stopSpeaking on the captured fragment. invoke makes a fresh
 * instance through create and runs it at once with Unit. Nothing suspends, so the call has
 * finished by the time invoke returns.
 */
package app.dictionary;

import analytics.Analytics;

import com.example.all_languages_translator_ga_new.presentation.views.fragments.dictionary.DictionaryFragment;

import continuation.Continuation;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import lambdas.SuspendLambda;

import stdlib.Unit;

public final class DictionaryRefreshCoroutine extends SuspendLambda implements Function2 {
    public final DictionaryFragment fragment;

    public DictionaryRefreshCoroutine(DictionaryFragment dictionaryFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = dictionaryFragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        DictionaryRefreshCoroutine coroutine = (DictionaryRefreshCoroutine) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DictionaryRefreshCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Analytics.throwOnFailure(obj);
        // There is no try/catch here, unlike the error-toast body, so an exception from
        // stopSpeaking reaches whoever called invoke.
        this.fragment.stopSpeaking();
        return Unit.INSTANCE;
    }
}
