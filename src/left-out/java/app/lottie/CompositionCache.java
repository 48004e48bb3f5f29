/*
 * Shares one memory cache, built with 20, and looks up j_2 values by string key.
 */
package app.lottie;

import cache.MemoryCache;

public final class CompositionCache {
    public static final CompositionCache INSTANCE = new CompositionCache();
    public final MemoryCache cache = new MemoryCache(20);

    public final com.airbnb.lottie.j_2 getComposition(String key) {
        // A null key returns null without touching the cache.
        if (key == null) {
            return null;
        }
        return (com.airbnb.lottie.j_2) cache.get(key);
    }
}
