/*
 * Coroutine body that sets the static field b_2.e to true and then shows a toast with a fixed
 * string resource, the same one ShowToastCoroutine shows; it never suspends and returns Unit when
 * it completes.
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

public final class ShowToastAfterSignalCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeFragment fragment;

    public ShowToastAfterSignalCoroutine(HomeFragment homeFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowToastAfterSignalCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowToastAfterSignalCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The flag is set before the toast, so it stays true even if requireContext below throws.
        com.google.android.play.core.appupdate.b_2.e = true;
        HomeFragment homeFragment = this.fragment;
        // requireContext throws IllegalStateException if the fragment is no longer attached;
        // unlike ProcessScannedImageCoroutine, nothing checks attachment first.
        Context context = homeFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // The same numeric string resource id as in ShowToastCoroutine, so both show the same
        // text.
        String string = ContextCompat.getString(homeFragment.requireContext(), 2131951782);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        ExtensionFunctoinsKt.showToast(context, 0, string);
        return Unit.INSTANCE;
    }
}
