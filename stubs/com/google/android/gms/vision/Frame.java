// Stand-in for Mobile Vision's Frame: one picture from the camera, as a bitmap.
package com.google.android.gms.vision;

import android.graphics.Bitmap;

/**
 * Holds only a bitmap; Mobile Vision's Frame also carries metadata.
 */
public class Frame {
    private Bitmap bitmap;

    private Frame() {
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public static class Builder {
        private final Frame frame = new Frame();

        public Builder setBitmap(Bitmap bitmap) {
            frame.bitmap = bitmap;
            return this;
        }

        public Frame build() {
            if (frame.bitmap == null) {
                throw new IllegalStateException("Missing image data.  Call either setBitmap or setImageData to specify the image");
            }
            return frame;
        }
    }
}
