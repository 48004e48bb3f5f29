/*
 * Wraps a source iterator, passing each element with its zero-based position to an indexed
 * function on demand.
 */
package app.lazy;

import functions.IndexedFunction;
import java.util.Iterator;

public final class IndexedMappingIterator implements Iterator {
    public final Iterator source;
    public final IndexedFunction function;
    public int index;

    public IndexedMappingIterator(Iterator source, IndexedFunction function) {
        this.source = source;
        this.function = function;
        this.index = 0;
    }

    @Override
    public final boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public final Object next() {
        // Post-increment hands the first element index 0, the next 1, and so on.
        return function.apply(index++, source.next());
    }
}
