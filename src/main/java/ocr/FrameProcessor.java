/*
 * Runs the OCR detector on its own thread. The camera's frame hand-off calls setNextFrame, which
 * stores the frame in a single slot and wakes run. run then takes the frame, empties the slot and
 * feeds the detector outside the lock. A frame that arrives while the detector is busy overwrites
 * any frame still waiting. setActive(false) wakes the loop and ends it.
 */
package ocr;

import android.util.Log;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

/**
 * The OCR reader's frame processing thread: waits for the camera's newest frame and runs the
 * detector on it; frames that arrive while the detector is busy replace each other.
 */
public final class FrameProcessor implements Runnable {
    public final CameraController controller;
    public final Detector detector;
    public final Object lock = new Object();
    /**
     * Starts true so a new thread waits for frames; after stop clears it, run returns at its next
     * check.
     */
    public boolean active = true;
    public Frame pendingFrame;

    public FrameProcessor(CameraController controller, Detector detector) {
        this.controller = controller;
        this.detector = detector;
    }

    public void setActive(boolean active) {
        synchronized (lock) {
            this.active = active;
            lock.notifyAll();
        }
    }

    public void setNextFrame(Frame frame) {
        synchronized (lock) {
            pendingFrame = frame;
            lock.notifyAll();
        }
    }

    public void release() {
        detector.release();
    }

    @Override
    public void run() {
        while (true) {
            Frame frame;
            synchronized (lock) {
                // The loop re-checks its condition after each wake-up, because a notification or a
                // spurious wake-up may leave no frame to take.
                while (active && pendingFrame == null) {
                    try {
                        lock.wait();
                    } catch (InterruptedException e) {
                        Log.d("OcrCaptureActivity", "Frame processing loop terminated.", e);
                        return;
                    }
                }
                if (!active) {
                    return;
                }
                frame = pendingFrame;
                // Emptying the slot lets the camera queue the next frame while this one is
                // processed, so at most one frame ever waits.
                pendingFrame = null;
            }
            try {
                // Running outside the lock keeps setNextFrame from blocking the camera while
                // detection runs, and a throwable is logged so one bad frame does not end the
                // loop.
                detector.receiveFrame(frame);
            } catch (Throwable t) {
                Log.e("OcrCaptureActivity", "Exception thrown from receiver.", t);
            }
        }
    }
}
