package app.prefs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for the suspending PreferencesMigration.execute call. L$0, result and label
 * record where execute stopped.
 */
public final class SuspendCallWrapper extends ContinuationImpl {
    public PreferencesMigration L$0;
    public Object result;
    public int label;
    public final PreferencesMigration this$0;

    public SuspendCallWrapper(PreferencesMigration migration, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = migration;
    }

    // Stores the resumed result, marks the call as resumed and re-enters the suspended call.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets execute recognise this continuation as its own and reuse it
        // rather than wrap it again.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, this);
    }
}
