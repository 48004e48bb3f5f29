/*
 * A two-argument suspend lambda. invoke creates a fresh copy bound to the given scope and
 * continuation, then runs invokeSuspend, which calls the host's body with that scope. label
 * records progress: at 0 the body has not started, and at 1 it has been called. A resume after the
 * body suspends only checks the result and finishes with Unit.
 */
package flow;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The coroutine a FlowCollectorHost launches: runs the host's body in the launched scope. */
public final class FlowCollectorBody extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FlowCollectorHost host;
    public Object scope;
    public int label;

    public FlowCollectorBody(FlowCollectorHost host, Continuation completion) {
        super(2, completion);
        this.host = host;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A new instance per call keeps scope and label separate for each launch.
        final FlowCollectorBody body = new FlowCollectorBody(this.host, completion);
        body.scope = value;
        return body;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FlowCollectorBody) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // label is set to 1 before the call so that, if the body suspends, its resumption
                // lands in case 1.
                if (this.host.body.invoke((CoroutineScope) this.scope, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any other label means resume arrived without a prior invoke.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
