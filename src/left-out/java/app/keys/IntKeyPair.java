/*
 * Combines an int seed with another e_2 key into one composite key. Digesting feeds the inner key
 * first, then the seed. Equality needs both the seed and the key to match, and the hash is taken
 * from o.h over the seed and the key.
 */
package app.keys;

import S1.o;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import app.cache.e_2;

public final class IntKeyPair implements e_2 {

    public final int seed;
    public final e_2 key;

    public IntKeyPair(int seed, e_2 key) {
        this.seed = seed;
        this.key = key;
    }

    @Override
    public final void a(MessageDigest messageDigest) {
        key.a(messageDigest);
        // ByteBuffer writes big-endian by default, so a seed of 1 adds the bytes 00 00 00 01 after
        // the key's own bytes.
        ByteBuffer buffer = ByteBuffer.allocate(4).putInt(seed);
        messageDigest.update(buffer.array());
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof IntKeyPair) {
            IntKeyPair other = (IntKeyPair) o;
            return seed == other.seed && key.equals(other.key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        e_2 p = key;
        return o.h(seed, p);
    }
}
