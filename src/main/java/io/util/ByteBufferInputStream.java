/*
 * Presents the remaining bytes of a ByteBuffer as an InputStream by reading from and advancing the
 * buffer's own position, so reads through the stream and direct use of the buffer share one
 * cursor. mark saves the position and reset restores it, ignoring the read limit.
 */
package io.util;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/** InputStream that reads from a ByteBuffer and supports mark and reset. */
public final class ByteBufferInputStream extends InputStream {
    public final ByteBuffer buffer;
    /**
     * -1 means no mark has been set, and reset refuses to run until mark stores a real position.
     */
    public int markPosition = -1;

    public ByteBufferInputStream(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    public int available() {
        return buffer.remaining();
    }

    public synchronized void mark(int readLimit) {
        this.markPosition = buffer.position();
    }

    public boolean markSupported() {
        return true;
    }

    public synchronized void reset() throws IOException {
        if (markPosition == -1) {
            throw new IOException("Cannot reset to unset mark position");
        }
        ((Buffer) buffer).position(markPosition);
    }

    public int read() {
        // Masking with 0xFF turns a signed byte such as -1 into 255, so only the end of data
        // yields -1.
        return buffer.hasRemaining() ? buffer.get() & 0xFF : -1;
    }

    public int read(byte[] destination, int offset, int byteCount) {
        if (!buffer.hasRemaining()) {
            return -1;
        }

        // Example: with 5 bytes remaining and 8 requested, 5 bytes are copied and 5 is returned.
        int numBytesToRead = Math.min(byteCount, buffer.remaining());
        buffer.get(destination, offset, numBytesToRead);
        return numBytesToRead;
    }

    public long skip(long total) {
        if (!buffer.hasRemaining()) {
            return 0;
        }

        // Clamped to what remains, so skipping 100 with 30 bytes left advances 30 and returns 30.
        long toSkip = Math.min(total, buffer.remaining());
        ((Buffer) buffer).position((int) (buffer.position() + toSkip));
        return toSkip;
    }
}
