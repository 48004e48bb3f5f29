/*
 * Runs one step on a SpeakTargetDialog as a coroutine body: it stops the dialog's speech and
 * finishes without suspending. Callers launch it in a coroutine scope; create gives each launch
 * its own copy bound to that launch's continuation.
 */
package app.translator.ui;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class InitViewsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SpeakTargetDialog fragment;

    public InitViewsCoroutine(SpeakTargetDialog speakTargetDialog, Continuation continuation) {
        super(2, continuation);
        this.fragment = speakTargetDialog;
    }

    /**
     * Builds a fresh copy tied to the given continuation and runs its body at once. The body's
     * result is dropped, and Unit is always returned.
     */
    public final Object invoke(Object obj, Object obj2) {
        InitViewsCoroutine coroutine = (InitViewsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new InitViewsCoroutine(this.fragment, completion);
    }

    /**
     * throwOnFailure rethrows if the coroutine was resumed with a failure. Otherwise stopSpeaking
     * runs, and the body ends in this one call because it has no suspension point.
     */
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.fragment.stopSpeaking();
        return Unit.INSTANCE;
    }
}
