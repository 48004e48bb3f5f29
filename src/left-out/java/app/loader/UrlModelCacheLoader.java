/*
 * Turns a URL model into load data fetched by HttpUrlFetcher, first swapping it for an equal model
 * already kept in the holder's LRU cache so that repeated requests share one instance. The fetch
 * timeout comes from the options under TIMEOUT.
 */
package app.loader;

import app.cache.Option;
import app.cache.Options;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import java.util.ArrayDeque;

import lru.LruCache;

import model.LoadData;
import model.ModelKey;
import model.ModelLoader;
import model.ModelLruCache;
import model.UrlModel;

import modelcache.ModelCacheHolder;

public final class UrlModelCacheLoader implements ModelLoader {
    public static final Option TIMEOUT =
        Option.of(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");
    public final ModelCacheHolder modelCache;

    public UrlModelCacheLoader(final ModelCacheHolder modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public final boolean handles(final Object model) {
        // Every model is accepted, so the only type check is the cast in buildLoadData.
        return true;
    }

    @Override
    public final LoadData buildLoadData(Object obj, int width, int height, Options options) {
        UrlModel url = (UrlModel) obj;
        ModelCacheHolder cache = modelCache;
        if (cache != null) {
            ModelKey key = ModelKey.obtain(url);
            LruCache lruCache = (ModelLruCache) cache.cache;
            Object cached = lruCache.get(key);
            // The lookup key goes back to the shared pool once the cache has been read.
            ArrayDeque arrayDeque = ModelKey.pool;
            synchronized (arrayDeque) {
                arrayDeque.offer(key);
            }
            UrlModel cachedUrl = (UrlModel) cached;
            if (cachedUrl == null) {
                // A new key is obtained for the put because the lookup key has already gone back
                // to the pool and may be handed out again.
                lruCache.put(ModelKey.obtain(url), url);
            } else {
                url = cachedUrl;
            }
        }
        return new LoadData(url, new HttpUrlFetcher(url, ((Integer) options.getValue(TIMEOUT)).intValue()));
    }
}
