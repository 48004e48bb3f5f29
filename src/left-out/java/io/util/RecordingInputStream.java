/*
 * Forwards every stream operation to a ReadableSource delegate. Any IOException thrown by a read
 * or skip is stored in lastException before being rethrown, where it stays readable after the
 * exception has propagated. Mark and reset pass straight through, and markSupported always reports
 * true, so real mark support depends on the delegate.
 */
package io.util;

import source.ReadableSource;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class RecordingInputStream extends InputStream {
    public static final ArrayDeque BUFFER_POOL;

    static {
        char[] chars = MainThreadExecutor.CHAR_TABLE;
        BUFFER_POOL = new ArrayDeque<>(0);
    }

    /**
     * Must be set before any method is called, because every override dereferences it directly.
     */
    public ReadableSource delegate;
    /**
     * Holds only the latest failure: a later one overwrites it, and a successful read does not
     * clear it.
     */
    public IOException lastException;

    @Override
    public int available() {
        return delegate.available();
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }

    @Override
    public void mark(int i) {
        delegate.mark(i);
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    @Override
    public synchronized void reset() {
        delegate.reset();
    }

    @Override
    public int read() throws IOException {
        try {
            return delegate.read();
        } catch (IOException exception) {
            lastException = exception;
            throw exception;
        }
    }

    @Override
    public int read(byte[] bytes) throws IOException {
        try {
            return delegate.read(bytes);
        } catch (IOException exception) {
            lastException = exception;
            throw exception;
        }
    }

    @Override
    public int read(byte[] bytes, int byteOffset, int byteCount) throws IOException {
        try {
            return delegate.read(bytes, byteOffset, byteCount);
        } catch (IOException exception) {
            lastException = exception;
            throw exception;
        }
    }

    @Override
    public long skip(long byteCount) throws IOException {
        try {
            return delegate.skip(byteCount);
        } catch (IOException exception) {
            lastException = exception;
            throw exception;
        }
    }
}
