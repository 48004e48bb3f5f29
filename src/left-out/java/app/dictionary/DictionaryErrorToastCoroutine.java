/*
 * Runs once as a coroutine body for the dictionary screen. It shows a short toast with a fixed
 * string resource and then stops speech on the captured fragment. invoke builds a fresh copy
 * through create and runs invokeSuspend straight away with Unit. The body never suspends, so every
 * call finishes before invoke returns Unit.
 */
package app.dictionary;

import analytics.Analytics;

import android.content.Context;

import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.dictionary.DictionaryFragment;

import continuation.Continuation;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import lambdas.SuspendLambda;

import stdlib.Unit;

public final class DictionaryErrorToastCoroutine extends SuspendLambda implements Function2 {
    public final DictionaryFragment fragment;

    public DictionaryErrorToastCoroutine(DictionaryFragment dictionaryFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = dictionaryFragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create copies the captured fragment into a new instance bound to the given continuation,
        // so the receiver itself is never the one that runs.
        DictionaryErrorToastCoroutine coroutine = (DictionaryErrorToastCoroutine) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DictionaryErrorToastCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Analytics.throwOnFailure(obj);
        try {
            // requireContext throws when the fragment is not attached. The catch below then skips
            // both the toast and stopSpeaking, and the error is only printed.
            Context contextRequireContext = this.fragment.requireContext();
            String string = this.fragment.getString(2131951846);
            ExtensionFunctoinsKt.showToast(contextRequireContext, 0, string);
            // Reached only after the toast call returns without throwing.
            this.fragment.stopSpeaking();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
