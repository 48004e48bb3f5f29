// Stand-in for Mobile Vision's Detector: detect() finds items in a frame; receiveFrame() detects and
// hands the items to the processor, as the camera source does with each frame.
package com.google.android.gms.vision;

import android.util.SparseArray;

public abstract class Detector<T> {
    private final Object processorLock = new Object();
    private Processor<T> processor;

    public abstract SparseArray<T> detect(Frame frame);

    public boolean isOperational() {
        return true;
    }

    public void setProcessor(Processor<T> processor) {
        synchronized (processorLock) {
            if (this.processor != null) {
                this.processor.release();
            }
            this.processor = processor;
        }
    }

    public void receiveFrame(Frame frame) {
        SparseArray<T> items = detect(frame);
        synchronized (processorLock) {
            if (processor == null) {
                throw new IllegalStateException("Detector processor must first be set with setProcessor in order to receive detection results.");
            }
            processor.receiveDetections(new Detections<>(items));
        }
    }

    public void release() {
        synchronized (processorLock) {
            if (processor != null) {
                processor.release();
                processor = null;
            }
        }
    }

    /** Receives the items found in each frame. */
    public interface Processor<T> {
        void release();

        void receiveDetections(Detections<T> detections);
    }

    /** The items found in one frame. */
    public static class Detections<T> {
        private final SparseArray<T> detectedItems;

        Detections(SparseArray<T> detectedItems) {
            this.detectedItems = detectedItems;
        }

        public SparseArray<T> getDetectedItems() {
            return detectedItems;
        }
    }
}
