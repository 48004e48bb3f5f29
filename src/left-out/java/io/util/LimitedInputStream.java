/*
 * Caps reads from a RecordingInputStream so that no more than readLimit bytes can be read or
 * skipped after a mark until reset is called. remainingLimit starts at a sentinel meaning no
 * limit, and mark sets it. Each read or skip first clamps the request through clampToLimit, then
 * subtracts what was actually consumed. reset puts the sentinel back.
 */
package io.util;

import java.io.FilterInputStream;
import java.io.IOException;

public final class LimitedInputStream extends FilterInputStream {
    private static final int NO_LIMIT_LEFT = Integer.MIN_VALUE;

    public int remainingLimit = NO_LIMIT_LEFT;

    public LimitedInputStream(RecordingInputStream delegate) {
        super(delegate);
    }

    @Override
    public int available() throws IOException {
        return remainingLimit == NO_LIMIT_LEFT
                ? super.available()
                : Math.min(remainingLimit, super.available());
    }

    @Override
    public synchronized void mark(int readLimit) {
        super.mark(readLimit);
        remainingLimit = readLimit;
    }

    @Override
    public synchronized void reset() throws IOException {
        super.reset();
        remainingLimit = NO_LIMIT_LEFT;
    }

    @Override
    public int read() throws IOException {
        // With the limit used up, clampToLimit returns -1 and the stream reports end of input
        // without touching the delegate.
        if (clampToLimit(1) == -1) {
            return -1;
        }
        int value = super.read();
        consumeLimit(1);
        return value;
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        byteCount = (int) clampToLimit(byteCount);
        if (byteCount == -1) {
            return -1;
        }

        int read = super.read(buffer, byteOffset, byteCount);
        consumeLimit(read);
        return read;
    }

    @Override
    public long skip(long byteCount) throws IOException {
        byteCount = clampToLimit(byteCount);
        if (byteCount == -1) {
            return 0;
        }
        long skipped = super.skip(byteCount);
        consumeLimit(skipped);
        return skipped;
    }

    /**
     * Example: with remainingLimit 10, a request for 64 becomes 10 and a request for 4 stays 4. At
     * 0 it returns -1, which read turns into end of stream and skip turns into 0 bytes skipped.
     */
    public long clampToLimit(long byteCount) {
        if (remainingLimit == 0) {
            return -1;
        }
        if (remainingLimit != NO_LIMIT_LEFT && byteCount > remainingLimit) {
            return remainingLimit;
        }
        return byteCount;
    }

    public void consumeLimit(long length) {
        // A -1 end-of-stream result must not be subtracted, or it would raise the remaining limit
        // by one.
        if (remainingLimit != NO_LIMIT_LEFT && length != -1) {
            remainingLimit -= (int) length;
        }
    }
}
