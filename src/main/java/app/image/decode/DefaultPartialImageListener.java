/*
 * Partial image listener whose onPartialImage returns false, so ImageDecoder aborts with an
 * exception on an incomplete image.
 */
package app.image.decode;

import android.graphics.ImageDecoder;

public final class DefaultPartialImageListener implements ImageDecoder.OnPartialImageListener {
    @Override
    public final boolean onPartialImage(ImageDecoder.DecodeException decodeException) {
        return false;
    }
}
