/*
 * Adds to ResourceEncoder an int priority computed from the Options.
 */
package app.cache;

public interface SizedResourceEncoder extends ResourceEncoder {
    int getPriority(Options options);
}
