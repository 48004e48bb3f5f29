/*
 * Coroutine body that shows a toast with a fixed string resource on the fragment's context and
 * returns Unit; it matches ShowToastAfterSignalCoroutine except that it leaves b_2.e untouched.
 */
package app.home;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.home.HomeFragment;

import analytics.Analytics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ShowToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeFragment fragment;

    public ShowToastCoroutine(HomeFragment homeFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a new instance for the given continuation and runs it at once; there is no
        // suspension point, so the body completes within this call.
        return ((ShowToastCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowToastCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        HomeFragment homeFragment = this.fragment;
        // Both requireContext calls throw IllegalStateException if the fragment has been detached
        // by the time the coroutine runs, so the toast is only shown for an attached fragment.
        Context context = homeFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        String string = ContextCompat.getString(homeFragment.requireContext(), 2131951782);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        ExtensionFunctoinsKt.showToast(context, 0, string);
        return Unit.INSTANCE;
    }
}
