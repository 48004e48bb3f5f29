package app.lang.prefs;

import kotlinx.coroutines.CoroutineScope;

import android.content.SharedPreferences;

import kotlin.Unit;

import prefs.PreferencesHolder;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

/**
 * Suspend lambda that reads the stored target flag. It never suspends, so invokeSuspend returns
 * the value directly.
 */
public final class TargetFlagLoader extends SuspendLambda implements Function2<Object, Object, Object> {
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
        // Rethrows if the coroutine resumed with a failure, before any preference is read.
        ResultKt.throwOnFailure(result);
        sharedPreferences = PreferencesHolder.sharedPrefs;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
            // throwUninitialized always throws; this line is never reached.
            throw null;
        }
        // The default must match the one LanguageSwapper uses for this key.
        return new Integer(sharedPreferences.getInt("TARGET_LANG_FLAG", 2131165418));
    }

    public TargetFlagLoader(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
