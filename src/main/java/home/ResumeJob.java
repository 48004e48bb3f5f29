/*
 * A coroutine body with a single state. create builds a fresh copy bound to a new continuation,
 * and invoke runs that copy's invokeSuspend. The body never suspends, so it returns Unit at once.
 */
package home;

import android.view.View;

import free.newtranslate.translator.alarm.fitness.mytanslator.MainActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Runs on each resume of the free home: the home native ad hidden by the exit dialog is loaded again. */
public final class ResumeJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public int label;

    public ResumeJob(MainActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ResumeJob(this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ResumeJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // label is the state-machine step. Any value but 0 means the body was resumed without
        // being started through invoke.
        if (this.label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(result);
        // Only INVISIBLE triggers a reload. A container that is GONE or already VISIBLE is left
        // alone, so a resume does not reload a banner that is already showing.
        if (activity.getBinding().content.adContainer.getVisibility() == View.INVISIBLE) {
            activity.getBinding().content.adContainer.setVisibility(View.VISIBLE);
            activity.loadBannerAd();
        }
        return Unit.INSTANCE;
    }
}
