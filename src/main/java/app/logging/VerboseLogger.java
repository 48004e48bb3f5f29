/*
 * Provides one process-wide logger, created lazily by getInstance, that uses the shared
 * CompositeHelper instance as its delegate. Each log method acts only while enabled is true, and
 * enabled starts false. When enabled, a method formats its message with Locale.ENGLISH and calls
 * delegate.getClass(); it returns nothing and stores nothing.
 */
package app.logging;

import java.util.Locale;

public final class VerboseLogger {

    /**
     * volatile makes the double-checked locking in getInstance hand other threads a fully
     * constructed logger.
     */
    public static volatile VerboseLogger instance;
    public final CompositeHelper delegate;
    public boolean enabled = false;

    public VerboseLogger() {
        CompositeHelper helper;
        // Locking on CompositeHelper.class stops two loggers built at the same time from each
        // creating a CompositeHelper(0) here.
        synchronized (CompositeHelper.class) {
            if (CompositeHelper.instance == null) {
                CompositeHelper.instance = new CompositeHelper(0);
            }
            helper = CompositeHelper.instance;
        }
        delegate = helper;
    }

    public static VerboseLogger getInstance() {
        if (instance == null) {
            synchronized (VerboseLogger.class) {
                if (instance == null) {
                    instance = new VerboseLogger();
                }
            }
        }
        return instance;
    }

    public void logTrace() {
        if (enabled) {
            delegate.getClass();
        }
    }

    public void logDebug(String message, Object... args) {
        if (enabled) {
            // While enabled, a format string that does not match args throws an
            // IllegalFormatException to the caller.
            String.format(Locale.ENGLISH, message, args);
            delegate.getClass();
        }
    }

    public void logInfo(String message, Object... args) {
        if (enabled) {
            String.format(Locale.ENGLISH, message, args);
            delegate.getClass();
        }
    }

    public void logError(String message, Object... args) {
        if (enabled) {
            String.format(Locale.ENGLISH, message, args);
            delegate.getClass();
        }
    }

    public void logEvent() {
        if (enabled) {
            delegate.getClass();
        }
    }

    public void logWarning(String message, Object... args) {
        if (enabled) {
            String.format(Locale.ENGLISH, message, args);
            delegate.getClass();
        }
    }
}
