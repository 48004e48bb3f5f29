package io.util;

import collection.ArrayMap;
import collection.BaseArrayMap;

/** Array map that caches its hash code until its contents change. */
public final class HashCodeCachingMap extends BaseArrayMap {
    /**
     * Caches the hash code of the {@code arrayMap}s content instead of calculating it every time as
     * it is an expensive change the hash codes are only calculated on change.
     *
     * @see #hashCode()
     */
    public int cachedHashCode;

    public HashCodeCachingMap(final int capacity) {
        super(capacity);
    }

    /**
     * Every mutator overridden here resets the cache before delegating. A mutator without such an
     * override would leave a stale hash.
     */
    @Override
    public void clear() {
        // Invalidate cached hash code
        this.cachedHashCode = 0;
        super.clear();
    }

    @Override
    public void putAll(final ArrayMap array) {
        // Invalidate cached hash code
        this.cachedHashCode = 0;
        super.putAll(array);
    }

    @Override
    public Object removeAt(final int index) {
        // Invalidate cached hash code
        this.cachedHashCode = 0;
        return super.removeAt(index);
    }

    @Override
    public int hashCode() {
        // 0 doubles as "not computed". A map whose real hash is 0 is recomputed on every call, but
        // the returned value is still right.
        if (cachedHashCode == 0) {
            cachedHashCode = super.hashCode();
        }
        return cachedHashCode;
    }

    @Override
    public Object setValueAt(final int index, final Object value) {
        // Invalidate cached hash code
        this.cachedHashCode = 0;
        return super.setValueAt(index, value);
    }

    @Override
    public Object put(final Object key, final Object value) {
        // Invalidate cached hash code
        this.cachedHashCode = 0;
        return super.put(key, value);
    }
}
