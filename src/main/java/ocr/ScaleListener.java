/*
 * Applies the zoom once per pinch. onScaleBegin accepts the gesture, and onScale returns false so
 * the detector keeps accumulating the pinch. onScaleEnd then passes the factor to the camera
 * controller's doZoom.
 */
package ocr;

import android.view.ScaleGestureDetector;

import free.newtranslate.translator.alarm.fitness.mytanslator.cameraspeak.CameraReaderCaptureActivity;

/** The OCR reader's pinch: when the pinch ends, the camera zooms by its factor. */
public class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
    public final CameraReaderCaptureActivity activity;

    public ScaleListener(CameraReaderCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        return false;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        // If no camera exists yet, the pinch is simply dropped.
        if (activity.cameraSource != null) {
            activity.cameraSource.doZoom(detector.getScaleFactor());
        }
    }
}
