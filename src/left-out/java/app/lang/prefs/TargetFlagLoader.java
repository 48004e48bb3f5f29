/*
 * Reads the stored target-language flag as a coroutine body that never suspends. invoke makes a
 * new instance with create and calls invokeSuspend with Unit right away. invokeSuspend returns the
 * int stored under TARGET_LANG_FLAG as an Integer, or a fixed default when nothing is stored.
 * PreferencesHolder.sharedPrefs has to be initialized first.
 */
package app.lang.prefs;

import coroutines.CoroutineScope;

import android.content.SharedPreferences;

import core.Unit;

import prefs.PreferencesHolder;

import intrinsics.CoroutineSingletons;

import lambdas.SuspendLambda;

import functions.Function2;

import checks.KotlinIntrinsics;

import continuations.Continuation;

import results.Analytics;

public final class TargetFlagLoader extends SuspendLambda implements Function2 {
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TargetFlagLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TargetFlagLoader(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SharedPreferences sharedPreferences;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result that is passed in is rethrown before any preference is read.
        Analytics.throwOnFailure(result);
        sharedPreferences = PreferencesHolder.sharedPrefs;
        if (sharedPreferences == null) {
            KotlinIntrinsics.throwUninitialized("sharedPrefs");
            throw null;
        }
        return new Integer(sharedPreferences.getInt("TARGET_LANG_FLAG", 2131165418));
    }

    public TargetFlagLoader(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
