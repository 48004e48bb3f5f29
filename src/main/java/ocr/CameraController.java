package ocr;

import android.content.Context;
import android.util.SparseArray;
import android.view.SurfaceHolder;

import com.google.android.gms.common.images.Size;
import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

import java.io.IOException;

/**
 * The OCR reader's camera controller: opens the camera with the requested facing, preview size and
 * rate, shows its preview on the surface and hands each frame to the frame processor, whose thread
 * runs the detector.
 */
public class CameraController {
    public Context context;
    public final Object cameraLock = new Object();
    public PreviewCamera camera;
    public int variant;
    public int facing;
    public int requestedPreviewWidth;
    public int requestedPreviewHeight;
    public float requestedFps;
    public String flashMode;
    public String focusMode;
    public Size previewSize;
    public float zoom = 1.0f;
    public FrameProcessor frameProcessor;
    public Thread processingThread;

    /** Opens the camera device; its frames go to the frame processor. */
    public PreviewCamera createCamera() throws IOException {
        CameraSource device = new CameraSource.Builder(context, new FrameHandOff(frameProcessor))
                .setFacing(facing)
                .setRequestedPreviewSize(requestedPreviewWidth, requestedPreviewHeight)
                .setRequestedFps(requestedFps)
                .setAutoFocusEnabled(focusMode != null)
                .build();
        return new PreviewCamera(this, device);
    }

    /** Scales the zoom by the pinch's factor, never below no zoom. */
    public void doZoom(float scale) {
        synchronized (cameraLock) {
            zoom = Math.max(1.0f, zoom * scale);
        }
    }

    /** Closes the camera and stops the frame processor; the controller can be started again. */
    public void stop() {
        synchronized (cameraLock) {
            frameProcessor.setActive(false);
            if (processingThread != null) {
                try {
                    processingThread.join();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                processingThread = null;
            }
            if (camera != null) {
                camera.stopPreview();
                camera.release();
                camera = null;
            }
        }
    }

    /** Stops the camera and releases the detector for good. */
    public void release() {
        synchronized (cameraLock) {
            stop();
            frameProcessor.release();
        }
    }

    /** The opened camera: its preview goes to the surface given. */
    public static final class PreviewCamera {
        public final CameraController controller;
        public final CameraSource device;
        public SurfaceHolder holder;

        public PreviewCamera(CameraController controller, CameraSource device) {
            this.controller = controller;
            this.device = device;
        }

        public void setPreviewDisplay(SurfaceHolder holder) {
            this.holder = holder;
        }

        public void startPreview() throws IOException {
            device.start(holder);
            controller.previewSize = device.getPreviewSize();
        }

        public void stopPreview() {
            device.stop();
        }

        public void release() {
            device.stop();
        }
    }

    /** Takes each camera frame and leaves it with the frame processor, as a preview callback does. */
    static final class FrameHandOff extends Detector<Object> {
        final FrameProcessor frameProcessor;

        FrameHandOff(FrameProcessor frameProcessor) {
            this.frameProcessor = frameProcessor;
        }

        @Override
        public SparseArray<Object> detect(Frame frame) {
            return new SparseArray<>();
        }

        @Override
        public void receiveFrame(Frame frame) {
            frameProcessor.setNextFrame(frame);
        }
    }
}
