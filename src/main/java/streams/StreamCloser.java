package streams;

import java.io.Closeable;
import java.io.IOException;

/** Closes a stream, ignoring a failure to close (ActivityRunnable kind 13). */
public final class StreamCloser {
    private StreamCloser() {
    }

    public static void close(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
