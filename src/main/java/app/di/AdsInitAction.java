/*
 * A coroutine body, built as a two-argument SuspendLambda, that initializes the Google Mobile Ads
 * SDK for the application and reports completion through AdsInitListener. invoke makes a fresh
 * copy bound to the given continuation through create, then runs invokeSuspend on it at once. The
 * body has no suspension point, so it finishes in a single step and returns Unit.
 */
package app.di;

import com.example.all_languages_translator_ga_new.app.ApplicationClass;
import com.google.android.gms.ads.MobileAds;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

public final class AdsInitAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApplicationClass application;

    public AdsInitAction(ApplicationClass application, Continuation continuation) {
        // Arity 2 matches Function2: the coroutine scope plus the continuation.
        super(2, continuation);
        this.application = application;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AdsInitAction) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument, the scope, is not kept; only the application carries over to the new
        // instance.
        return new AdsInitAction(application, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it before the SDK call runs.
        ResultKt.throwOnFailure(result);
        MobileAds.initialize(application, new AdsInitListener());
        return Unit.INSTANCE;
    }
}
