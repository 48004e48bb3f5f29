/*
 * Declares writing a data object to a File under the given Options, returning a boolean.
 */
package app.cache;

import java.io.File;

public interface ResourceEncoder {
    boolean encode(Object data, File file, Options options);
}
