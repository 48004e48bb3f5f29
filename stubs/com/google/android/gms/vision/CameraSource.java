// Stand-in for Mobile Vision's CameraSource, which is the camera device: there is no camera here.
// start() opens the "camera" on the preview surface; while it runs, the picture file named by the
// system property `camera.picture` (unset: the camera delivers no frames) is its view, delivered as
// a frame to the detector at the requested rate. stop() ends the delivery, release() the detector.
package com.google.android.gms.vision;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.SurfaceHolder;

import com.google.android.gms.common.images.Size;

import java.io.IOException;

public class CameraSource {
    public static final int CAMERA_FACING_BACK = 0;
    public static final int CAMERA_FACING_FRONT = 1;

    private final Object cameraLock = new Object();
    private Detector<?> detector;
    private int facing = CAMERA_FACING_BACK;
    private int requestedPreviewWidth = 1024;
    private int requestedPreviewHeight = 768;
    private float requestedFps = 30.0f;
    private Size previewSize;
    private Thread processingThread;
    private volatile boolean active;

    private CameraSource() {
    }

    public CameraSource start(SurfaceHolder surfaceHolder) throws IOException {
        synchronized (cameraLock) {
            if (processingThread != null) {
                return this;
            }
            if (surfaceHolder == null) {
                throw new IOException("No preview surface");
            }
            String path = System.getProperty("camera.picture");
            Bitmap picture = null;
            if (path != null) {
                picture = BitmapFactory.decodeFile(path);
                if (picture == null) {
                    throw new IOException("Could not open camera: unreadable picture " + path);
                }
            }
            // The requested size is used as is, or the picture's own size; the library picks the
            // closest size the camera supports.
            previewSize = picture != null ? new Size(picture.getWidth(), picture.getHeight())
                    : new Size(requestedPreviewWidth, requestedPreviewHeight);
            final Bitmap view = picture;
            active = true;
            processingThread = new Thread(() -> deliverFrames(view), "CameraSource frames");
            processingThread.start();
        }
        return this;
    }

    private void deliverFrames(Bitmap view) {
        // At the default 30 fps the pause is 1000 / 30 = 33 ms, truncated; the library instead
        // asks the camera for its nearest supported frame rate.
        long interval = (long) (1000 / requestedFps);
        while (active) {
            if (view != null) {
                try {
                    detector.receiveFrame(new Frame.Builder().setBitmap(view).build());
                } catch (Throwable t) {
                    Log.e("CameraSource", "Exception thrown from receiver.", t);
                }
            }
            try {
                Thread.sleep(interval);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    public void stop() {
        Thread thread;
        synchronized (cameraLock) {
            active = false;
            thread = processingThread;
            processingThread = null;
        }
        if (thread != null) {
            thread.interrupt();
            try {
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public void release() {
        stop();
        detector.release();
    }

    public Size getPreviewSize() {
        return previewSize;
    }

    public int getCameraFacing() {
        return facing;
    }

    public static class Builder {
        private final CameraSource source = new CameraSource();

        public Builder(Context context, Detector<?> detector) {
            if (context == null) {
                throw new IllegalArgumentException("No context supplied.");
            }
            if (detector == null) {
                throw new IllegalArgumentException("No detector supplied.");
            }
            source.detector = detector;
        }

        public Builder setFacing(int facing) {
            if (facing != CAMERA_FACING_BACK && facing != CAMERA_FACING_FRONT) {
                throw new IllegalArgumentException("Invalid camera: " + facing);
            }
            source.facing = facing;
            return this;
        }

        public Builder setRequestedPreviewSize(int width, int height) {
            if (width <= 0 || width > 1000000 || height <= 0 || height > 1000000) {
                throw new IllegalArgumentException("Invalid preview size: " + width + "x" + height);
            }
            source.requestedPreviewWidth = width;
            source.requestedPreviewHeight = height;
            return this;
        }

        public Builder setRequestedFps(float fps) {
            if (fps <= 0) {
                throw new IllegalArgumentException("Invalid fps: " + fps);
            }
            source.requestedFps = fps;
            return this;
        }

        /**
         * Ignored here; the library turns on continuous autofocus where the camera supports it.
         */
        public Builder setAutoFocusEnabled(boolean autoFocusEnabled) {
            return this;
        }

        public CameraSource build() {
            return source;
        }
    }
}
