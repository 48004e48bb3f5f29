package transport;

import persistence.Writer;

/** Where a store's pairs go: the writer and the session key they are saved under. */
public final class Sender {
    public final Writer writer;
    public final String key;

    public Sender(Writer writer, String key) {
        this.writer = writer;
        this.key = key;
    }
}
