/*
 * Callback that writes an option's key bytes and value into a MessageDigest; Options.update calls
 * it once per stored entry.
 */
package app.cache;

import java.security.MessageDigest;

public interface CacheKeyUpdater {
    void update(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
