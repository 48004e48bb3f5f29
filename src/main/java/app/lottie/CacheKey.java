/*
 * Holds a cache key's fields and derives its hash from the prefix, label and name only; items and
 * weight are stored but never affect the hash.
 */
package app.lottie;


import java.util.ArrayList;

public final class CacheKey {
    public final ArrayList items;
    public final char prefix;
    public final double weight;
    public final String name;
    public final String label;

    public CacheKey(ArrayList items, char prefix, double weight, String name, String label) {
        this.items = items;
        this.prefix = prefix;
        this.weight = weight;
        this.name = name;
        this.label = label;
    }

    // Mixes the prefix and label hashes, then adds the name hash.
    public static int combineHash(char prefix, String label, String name) {
        // With prefix 'a' (97), label "b" (98) and name "c" (99): (97*31+98)*31 is 96255, plus 99
        // gives 96354; a null label or name throws NullPointerException.
        int hash = (prefix * 31 + label.hashCode()) * 31;
        return name.hashCode() + hash;
    }

    @Override
    public final int hashCode() {
        return combineHash(this.prefix, this.label, this.name);
    }
}
