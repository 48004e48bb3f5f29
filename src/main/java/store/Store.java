package store;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import persistence.Snapshot;
import transport.Sender;

/**
 * Custom keys kept for crash reports (ActivityRunnable flushCache writes them): the shape of the
 * crash reporter's serializable keys map. markedRef holds the keys and is marked while they have
 * unsaved changes; pending is the queued write; tag says whether the keys are internal ones.
 */
public final class Store {
    public final AtomicReference<Runnable> pending = new AtomicReference<>(null);
    public final AtomicMarkableReference<Snapshot> markedRef;
    public final Sender sender;
    public final boolean tag;

    public Store(Sender sender, boolean tag) {
        this.sender = sender;
        this.tag = tag;
        this.markedRef = new AtomicMarkableReference<>(new Snapshot(), false);
    }
}
