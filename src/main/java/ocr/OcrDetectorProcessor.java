/*
 * Receives each frame's text detections on the detector thread. Under the overlay's lock it
 * replaces the overlay's graphics with one OcrGraphic per usable block, then asks the overlay to
 * redraw.
 */
package ocr;

import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.text.TextBlock;

import free.newtranslate.translator.alarm.fitness.mytanslator.cameraspeak.ReadTextGraphicOverlay;

/** Puts each frame's recognised text blocks on the overlay, in place of the previous frame's. */
public class OcrDetectorProcessor implements Detector.Processor<TextBlock> {
    public ReadTextGraphicOverlay graphicOverlay;

    @Override
    public void receiveDetections(Detector.Detections<TextBlock> detections) {
        SparseArray<TextBlock> items = detections.getDetectedItems();
        synchronized (graphicOverlay.lock) {
            graphicOverlay.graphics.clear();
            for (int i = 0; i < items.size(); i++) {
                TextBlock item = items.valueAt(i);
                // Blocks without text are skipped, because OcrGraphic.draw writes the value with
                // drawText and CaptureGestureListener speaks it.
                if (item != null && item.getValue() != null) {
                    graphicOverlay.graphics.add(new OcrGraphic(graphicOverlay, item));
                }
            }
        }
        // postInvalidate is used because this runs off the UI thread, where invalidate may not be
        // called.
        graphicOverlay.postInvalidate();
    }

    @Override
    public void release() {
        graphicOverlay.clear();
    }
}
