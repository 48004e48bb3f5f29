/*
 * Lazily creates one object, stores it in the volatile cache field and returns it on later calls,
 * using double-checked locking so that only a thread holding the lock builds the value.
 * getDiskCache builds a disk cache in an image_manager_disk_cache subdirectory of the host
 * context's cache directory, and falls back to a NoOpDiskCache when no usable directory exists.
 * get instead asks the wrapped provider for the value. Both methods fill the same field, so
 * whichever runs first decides what later calls to either method return.
 */
package io.util;

import diskcache.CacheOwnerHost;
import diskcache.CacheProviderHost;
import diskcache.DiskCache;
import diskcache.DiskCacheImpl;
import cache.NoOpDiskCache;

import java.io.File;

public final class LazyDiskCacheProvider implements ObjectProvider {
    public final Object provider;
    public volatile Object cache;

    public LazyDiskCacheProvider(Object provider) {
        this.provider = provider;
    }

    public DiskCache getDiskCache() {
        if (cache == null) {
            synchronized (this) {
                if (cache == null) {
                    CacheOwnerHost glide = (CacheOwnerHost) provider;
                    CacheProviderHost hostContext =  (CacheProviderHost) glide.host;
                    File cacheDir = hostContext.context.getCacheDir();
                    // A null cache directory skips the subdirectory, and the condition below then
                    // yields null, which leads to the no-op fallback.
                    if (cacheDir != null) {
                        File result = new File(cacheDir, "image_manager_disk_cache");
                        cacheDir = result;
                    }

                    DiskCacheImpl diskCache =
                            cacheDir != null && (cacheDir.isDirectory() || cacheDir.mkdirs())
                                    ? new DiskCacheImpl(cacheDir)
                                    : null;
                    cache = diskCache;
                }

                // Reached when there was no cache directory or the directory could not be created,
                // so getDiskCache never returns null once this block has run.
                if (cache == null) {
                    cache = new NoOpDiskCache(1);
                }
            }
        }

        return (DiskCache) cache;
    }

    @Override
    public Object get() {
        if (cache == null) {
            synchronized (this) {
                if (cache == null) {
                    Object result = ((ObjectProvider) provider).get();
                    Preconditions2.checkNotNull(result, "Argument must not be null");
                    cache = result;
                }
            }
        }
        return cache;
    }
}
