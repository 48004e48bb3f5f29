package app.lazy;

import functions.IndexedFunction;
import java.util.Iterator;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Stream;
import streams.Analytics;

/**
 * Iterable whose behaviour is chosen by {@code kind}: 0 maps each element, 1 maps each element
 * with its index, 2 concatenates two iterables, anything else filters the elements.
 */
public final class LazyIterable implements Iterable {

    public final int kind;
    public final Iterable source;
    public final Object arg;


    public LazyIterable(Iterable source, Object arg, int kind) {
        this.kind = kind;
        this.source = source;
        this.arg = arg;
    }

    @Override
    public final Iterator iterator() {
        // Each call builds a fresh iterator over source, so this can be traversed again whenever
        // source can.
        switch(kind) {
        case 0: return new MappingIterator(source.iterator(), (Function)arg);
        // Kind 1 needs source to be a List; any other Iterable fails with ClassCastException here,
        // not in the constructor.
        case 1: return new IndexedMappingIterator(((List)source).iterator(), (IndexedFunction)arg);
        case 2: return Stream.concat(Analytics.stream(source), Analytics.stream((Iterable)arg)).iterator();
        default: return Analytics.stream(source).filter((Predicate)arg).iterator();
        }
    }
}
