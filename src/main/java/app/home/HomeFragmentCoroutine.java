/*
 * Coroutine body that starts voice recognition on the fragment for the language code from
 * Analytics.getSourceLanguageCode, printing and swallowing any exception.
 */
package app.home;

import com.example.all_languages_translator_ga_new.presentation.views.fragments.home.HomeFragment;

import analytics.Analytics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class HomeFragmentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeFragment fragment;

    public HomeFragmentCoroutine(HomeFragment homeFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs a freshly created copy right away; the body never suspends, so the result is Unit.
        return ((HomeFragmentCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HomeFragmentCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The language code is read when the coroutine runs, not when it is created; an Exception
        // thrown while reading it or starting recognition is printed and dropped, so it does not
        // reach the launching scope.
        try {
            HomeFragment.startVoiceRecognition(this.fragment, Analytics.getSourceLanguageCode());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
