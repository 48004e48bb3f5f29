/*
 * Shared state for delayed work: GreedyWorkScheduler reads the holder's value as a Handler and
 * keeps each posted runnable here, keyed by work id.
 */
package app.work.scheduler;

import androidx.work.Logger;

import app.core.MultiPurposeHolder;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final int DEFAULT_ID = 0;
    public final GreedyWorkScheduler greedyScheduler;
    public final MultiPurposeHolder handlerHolder;
    /**
     * Lets a later schedule or cancel find and remove the earlier callback.
     */
    public final HashMap scheduledRunnables = new HashMap();

    static {
        Logger.tagWithPrefix("DelayedWorkTracker");
    }

    public DelayedWorkTracker(GreedyWorkScheduler greedyWorkScheduler, MultiPurposeHolder multiPurposeHolder) {
        this.greedyScheduler = greedyWorkScheduler;
        this.handlerHolder = multiPurposeHolder;
    }
}
