package persistence;

import java.util.Map;

/** Saves a store's key/value pairs under a session key (see ActivityRunnable flushCache). */
public interface Writer {
    void write(String key, Map<String, String> entries, boolean internal);
}
