/*
 * Describes one named cache setting: a key that is never null or empty, a default value, and a
 * CacheKeyUpdater that writes the setting into a digest. Equality and hash use only the key.
 * Options can therefore store it as a map key and find a stored value through any Option with the
 * same key. keyBytes holds the key's encoded bytes once Options.update has computed them.
 */
package app.cache;

import android.text.TextUtils;

import lambdas.TaggedLambda;
import strings.MessageBuilder;

public final class Option {
    public static final TaggedLambda defaultUpdater = new TaggedLambda(24);
    public final String key;
    public final CacheKeyUpdater updater;
    public final Object value;
    public volatile byte[] keyBytes;

    public Option(String key, Object value, CacheKeyUpdater updater) {
        // TextUtils.isEmpty rejects both null and "", so equals, hashCode and toString can use key
        // without a null check.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.updater = updater;
    }

    /**
     * The value comes first and the key second, the reverse of the constructor; the option gets
     * defaultUpdater.
     */
    public static Option of(Object value, String key) {
        return new Option(key, value, defaultUpdater);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Option) {
            return this.key.equals(((Option) obj).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return MessageBuilder.concat(new StringBuilder("Option{key='"), this.key, "'}");
    }
}
