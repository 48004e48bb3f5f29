package readers;

import java.io.IOException;
import java.nio.file.Files;

import files.FileLoader;

/**
 * Background steps of a files.FileLoader. kind 28 reads the loader's file into its data; a file
 * that can't be read is printed and leaves data as it was.
 */
public final class ReadFileTask implements Runnable {
    public final Object target;
    public final int kind;

    public ReadFileTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        final FileLoader loader = (FileLoader) this.target;
        try {
            loader.data = Files.readAllBytes(loader.file.toPath());
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }
}
