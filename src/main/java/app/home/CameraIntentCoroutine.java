/*
 * Coroutine body that opens the camera for a full-size photo: it sets a static flag, grants URI
 * permission, points the capture intent's output at the fragment's imageUri and launches it
 * through the fragment's camera launcher.
 */
package app.home;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.example.all_languages_translator_ga_new.presentation.views.fragments.home.HomeFragment;

import analytics.Analytics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CameraIntentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeFragment fragment;

    public CameraIntentCoroutine(HomeFragment homeFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh instance through create and runs its body at once; the
        // body has no suspension point.
        return ((CameraIntentCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CameraIntentCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        com.google.android.play.core.appupdate.b_2.e = true;
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        HomeFragment homeFragment = this.fragment;
        // Grants read access (flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION) on imageUri to this
        // app's own package; imageUri is read from the fragment when the body runs, not when it is
        // created.
        homeFragment.requireActivity().grantUriPermission(homeFragment.requireActivity().getPackageName(), homeFragment.imageUri, 1);
        intent.putExtra("output", homeFragment.imageUri);
        ActivityResultLauncher value = homeFragment.getCameraLauncher();
        Unit unit;
        // With no launcher, nothing is launched and the body returns null instead of Unit.
        if (value != null) {
            value.launch(intent);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        return unit;
    }
}
