/*
 * Carries an IOException through code that can only throw unchecked exceptions, keeping it as both
 * cause and field.
 */
package app.lazy;

import java.io.IOException;

public final class WrappedIoException extends RuntimeException {

    public final IOException ioException;
    public final static int serialVersionUID = 0;

    public WrappedIoException(IOException ioException) {
        super(ioException);
        this.ioException = ioException;
    }
}
