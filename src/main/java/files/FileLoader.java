package files;

import java.io.File;
import java.util.concurrent.Executor;

/**
 * Loads a file off the calling thread (ActivityRunnable kind 25 hands the read to executor as
 * readers.ReadFileTask kind 28). data holds the bytes once read.
 */
public final class FileLoader {
    public final Executor executor;
    public final File file;
    public volatile byte[] data;

    public FileLoader(Executor executor, File file) {
        this.executor = executor;
        this.file = file;
    }
}
