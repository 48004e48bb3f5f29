/*
 * Swaps a SpeakTargetDialog's progress view back to its mic icon as a coroutine body that never
 * suspends. It reads the dialog's binding on each step, so a destroyed view makes it do nothing.
 */
package app.translator.ui;

import android.view.View;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import databinding.LoadingBinding;

public final class ResetViewsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SpeakTargetDialog fragment;

    public ResetViewsCoroutine(SpeakTargetDialog speakTargetDialog, Continuation continuation) {
        super(2, continuation);
        this.fragment = speakTargetDialog;
    }

    /**
     * Builds a fresh copy for the given continuation and runs it at once; Unit is always returned.
     */
    public final Object invoke(Object obj, Object obj2) {
        ResetViewsCoroutine coroutine = (ResetViewsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ResetViewsCoroutine(this.fragment, completion);
    }

    /**
     * throwOnFailure rethrows a failed resume value before any view is touched.
     */
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            LoadingBinding loadingBinding = this.fragment.binding;
            if (loadingBinding != null) {
                // The progress view is hidden with View.GONE, so it gives up its layout space.
                View lyMiddle = loadingBinding.progressSpeakTarget;
                ExtensionFunctoinsKt.animateHideView(lyMiddle, View.GONE);
            }
            LoadingBinding loadingBinding2 = this.fragment.binding;
            if (loadingBinding2 != null) {
                View imgMic = loadingBinding2.ivSpeakTarget;
                // The mic icon then fades back in, with 100 ms passed to animateShowView.
                ExtensionFunctoinsKt.animateShowView(imgMic, 100L);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
