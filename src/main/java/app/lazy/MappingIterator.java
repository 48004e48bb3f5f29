/*
 * Lazily applies a function to each element of a source iterator, computing each result only when
 * next is called; hasNext delegates unchanged.
 */
package app.lazy;

import java.util.Iterator;
import java.util.function.Function;

public final class MappingIterator implements Iterator {
    public final Iterator source;
    public final Function mapper;

    public MappingIterator(Iterator source, Function mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public final Object next() {
        return mapper.apply(source.next());
    }
}
