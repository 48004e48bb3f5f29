/*
 * Holds chosen option values and turns them into cache-key bytes. values maps each Option to the
 * value set for it. update walks that map by index and passes each entry's key bytes and value to
 * the option's own updater. getValue falls back to the option's default when nothing is stored.
 * Equality and hash come from the map, so two Options with the same entries act as the same cache
 * key.
 */
package app.cache;

import io.util.HashCodeCachingMap;

import java.security.MessageDigest;

import collection.ArrayMap;

public final class Options implements Key {
    public final HashCodeCachingMap values = new HashCodeCachingMap(0);

    @Override
    public final void update(MessageDigest messageDigest) {
        int i = 0;
        while (true) {
            ArrayMap arrayMap = this.values;
            // size is read on each pass, and entries go to the digest in index order, so the
            // resulting hash depends on that order.
            if (i < arrayMap.size) {
                Option option = (Option) arrayMap.keyAt(i);
                Object value = this.values.valueAt(i);
                CacheKeyUpdater cacheKeyUpdater = option.updater;
                // The key bytes are encoded lazily and reused afterwards.
                if (option.keyBytes == null) {
                    // Two threads may both encode the key here; they produce equal bytes, and
                    // volatile makes the stored array visible to later readers.
                    option.keyBytes = option.key.getBytes(Key.CHARSET);
                }
                cacheKeyUpdater.update(option.keyBytes, value, messageDigest);
                i++;
            } else {
                return;
            }
        }
    }

    public final Object getValue(Option option) {
        ArrayMap arrayMap = this.values;
        // containsKey is checked first so that a value stored as null comes back as null instead
        // of the option's default.
        if (arrayMap.containsKey(option)) {
            return arrayMap.get(option);
        }
        return option.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Options) {
            return this.values.equals(((Options) obj).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "Options{values=" + this.values + "}";
    }
}
