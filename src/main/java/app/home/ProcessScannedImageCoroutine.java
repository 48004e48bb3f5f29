/*
 * Coroutine body that handles a camera scan result. A non-null uri goes to the fragment's
 * onImageSelected with the source tag camera. A null uri is logged as an analytics event and, if
 * isFragmentAttached yields a non-null value, answered with a toast. The result is Unit in every
 * case except a null uri on a fragment for which isFragmentAttached yields null, where it is null.
 */
package app.home;

import android.content.Context;
import android.net.Uri;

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

public final class ProcessScannedImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeFragment fragment;
    public final Uri uri;

    public ProcessScannedImageCoroutine(Uri uri, HomeFragment homeFragment, Continuation continuation) {
        super(2, continuation);
        this.uri = uri;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProcessScannedImageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProcessScannedImageCoroutine(this.uri, this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Defaults to Unit; only the innermost else branch below replaces it.
        Unit unit = Unit.INSTANCE;
        HomeFragment homeFragment = this.fragment;
        Uri uri = this.uri;
        if (uri != null) {
            homeFragment.onImageSelected(uri, "camera");
        } else {
            Analytics.logEvent("home_failed_to_process_scanned_image", "", "");
            // The context is only fetched after this check, so the requireContext calls below are
            // not reached when isFragmentAttached yields null.
            if (ExtensionFunctoinsKt.isFragmentAttached(homeFragment) != null) {
                Context context = homeFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // A string resource given by its numeric id, read through ContextCompat.
                String string = ContextCompat.getString(homeFragment.requireContext(), 2131951742);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ExtensionFunctoinsKt.showToast(context, 0, string);
            } else {
                unit = null;
            }
        }
        return unit;
    }
}
