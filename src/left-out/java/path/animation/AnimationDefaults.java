/*
 * Holds one shared default LoadPath, whose source, resource and result types are all Object. It
 * has a single DecodePath with no decoders and a PassThroughTranscoder. Each instance also gets
 * its own empty KeyedArrayMap and an AtomicReference that starts as null.
 */
package path.animation;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import collection.KeyedArrayMap;
import load.DecodePath;
import load.LoadPath;
import transcode.PassThroughTranscoder;

public final class AnimationDefaults {

    /**
     * Built once in the static block and shared by every instance.
     */
    public static final LoadPath DEFAULT;
    /**
     * A fresh empty map per instance, created in the constructor.
     */
    public final KeyedArrayMap cache;
    public final AtomicReference latest;

    static {
        final LoadPath defaults;
        defaults = new LoadPath(
                Object.class,
                Object.class,
                Object.class,
                Collections.singletonList(
                        new DecodePath(
                                Object.class,
                                Object.class,
                                Object.class,
                                Collections.emptyList(),
                                new PassThroughTranscoder(0),
                                null
                        )
                ),
                null
        );
        DEFAULT = defaults;
    }

    public AnimationDefaults() {
        KeyedArrayMap cacheResult;
        cacheResult = new KeyedArrayMap(0);
        cache = cacheResult;
        AtomicReference log;
        log = new AtomicReference();
        latest = log;
    }

}
