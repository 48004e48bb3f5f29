/*
 * Tells the user about a condition with a toast, then stops a SpeakTargetDialog's speech, as a
 * coroutine body that never suspends.
 */
package app.translator.ui;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;

public final class ShowToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SpeakTargetDialog fragment;

    public ShowToastCoroutine(SpeakTargetDialog speakTargetDialog, Continuation continuation) {
        super(2, continuation);
        this.fragment = speakTargetDialog;
    }

    /**
     * Builds a fresh copy for the given continuation, runs it at once and always returns Unit.
     */
    public final Object invoke(Object obj, Object obj2) {
        ShowToastCoroutine coroutine = (ShowToastCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ShowToastCoroutine(this.fragment, completion);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            // requireContext throws when the dialog is detached; the catch then prints the error,
            // and stopSpeaking is skipped.
            Context requireContext = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            // The message text comes from a fixed string resource.
            String string = this.fragment.getString(2131951846);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            ExtensionFunctoinsKt.showToast(requireContext, 0, string);
            // Speech stops only after the toast has been shown.
            this.fragment.stopSpeaking();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
