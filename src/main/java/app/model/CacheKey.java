/*
 * Key compared by both name and version, with equals and hashCode kept consistent. name must be
 * non-null, and neither field should change while the key is in a hashed collection.
 */
package app.model;

public final class CacheKey {
    public String name;
    public int version;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CacheKey)) {
            return false;
        }
        var cacheKey = (CacheKey) object;
        if (this.version != cacheKey.version) {
            return false;
        }
        return this.name.equals(cacheKey.name);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * name.hashCode() + version; for example, a name hash of 2 and version 5
        // give 67.
        int nameHash = this.name.hashCode() * 31;
        return Integer.hashCode(this.version) + nameHash;
    }
}
