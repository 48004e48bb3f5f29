/*
 * Wraps a stream whose total length is known in advance and counts the bytes read, so reaching end
 * of stream before expectedLength bytes raises an IOException instead of returning -1. Both read
 * variants pass their results through onBytesRead. It either adds the count or, on end of stream,
 * checks for a shortfall.
 */
package io.util;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExpectedLengthInputStream extends FilterInputStream {
    public final long expectedLength;

    public int bytesRead;

    public ExpectedLengthInputStream(InputStream delegate, long expectedLength) {
        super(delegate);
        this.expectedLength = expectedLength;
    }

    @Override
    public synchronized int available() throws IOException {
        // Reports the larger of the bytes still expected and what the delegate says is available.
        return (int) Math.max(expectedLength - bytesRead, in.available());
    }

    @Override
    public synchronized int read() throws IOException {
        int value = super.read();
        // A single-byte read counts as 1, and end of stream is passed on as -1 for the shortfall
        // check.
        onBytesRead(value >= 0 ? 1 : -1);
        return value;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    @Override
    public synchronized int read(byte[] buffer, int byteCount, int count) throws IOException {
        int read = super.read(buffer, byteCount, count);
        onBytesRead(read);

        return read;
    }

    public void onBytesRead(int read) throws IOException {
        if (read < 0) {
            long remainingBytes = expectedLength - bytesRead;
            // Example: expecting 100 bytes after reading 60 leaves 40, so end of stream throws.
            // After 100 bytes the remainder is 0 and -1 passes through.
            if (remainingBytes > 0) {
                throw new IOException(
                        "Failed to read all expected data"
                                + ", expected: "
                                + expectedLength
                                + ", but read: "
                                + bytesRead);
            }
        } else {
            bytesRead += read;
        }
    }
}
