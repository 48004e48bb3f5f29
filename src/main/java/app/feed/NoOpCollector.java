/*
 * Flow collector that accepts HistoryEvent values and ignores them; the cast throws
 * ClassCastException for any other type, and instance is one shared collector.
 */
package app.feed;

import events.HistoryEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class NoOpCollector implements FlowCollector {
    public static final NoOpCollector instance = new NoOpCollector();

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        ((HistoryEvent) obj).getClass();
        return Unit.INSTANCE;
    }
}
