package app.lazy;

import java.util.AbstractMap;
import java.util.function.Function;
import java.util.stream.StreamSupport;

/**
*
* Mapping function that, depending on kind, either turns the mapped value (an iterable) into a stream
* or pairs the mapped value with its input
*
*/

public final class PairingMapper implements Function {

    public final int kind;
    public final Function mapper;

    public PairingMapper(Function mapper, int kind) {
        this.kind = kind;
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object o) {
        Object mapped = mapper.apply(o);
        // Kind 0 needs mapper to return an Iterable and yields its stream; other kinds yield an
        // entry (mapped value, original input).
        return 0 == kind ? StreamSupport.stream(((Iterable) mapped).spliterator(), false) : new AbstractMap.SimpleImmutableEntry(mapped, o);
    }
}
