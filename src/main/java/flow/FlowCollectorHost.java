package flow;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Starts its collecting body once (ActivityRunnable's default branch): collectorCount collectors
 * wait for it, started marks the first start, owner gives the scope and coroutineContext the
 * context it runs in; body is the suspend block FlowCollectorBody runs.
 */
public final class FlowCollectorHost {
    /** Gives the scope the body is launched in. */
    public interface Owner {
        CoroutineScope getScope();
    }

    public int collectorCount;
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final Owner owner;
    public final CoroutineContext coroutineContext;
    public final Function2<CoroutineScope, Continuation<Object>, Object> body;

    public FlowCollectorHost(Owner owner, CoroutineContext coroutineContext, Function2<CoroutineScope, Continuation<Object>, Object> body) {
        this.owner = owner;
        this.coroutineContext = coroutineContext;
        this.body = body;
    }
}
