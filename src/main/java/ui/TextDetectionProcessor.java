/*
 * Takes each frame's text blocks from the detector and, when there are any, joins them and updates
 * the camera screen.
 */
package ui;

import android.util.SparseArray;
import android.view.View;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.text.TextBlock;

import free.newtranslate.translator.alarm.fitness.mytanslator.CameraActivity;

/** The camera screen's recognised text: each frame's blocks, one a line, shown over the preview. */
public final class TextDetectionProcessor implements Detector.Processor<TextBlock> {
    public final CameraActivity activity;

    public TextDetectionProcessor(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void release() {
    }

    @Override
    public void receiveDetections(Detector.Detections<TextBlock> detections) {
        SparseArray<TextBlock> items = detections.getDetectedItems();
        // A frame with no blocks posts nothing, so the last recognised text and the visible bottom
        // layout stay as they were.
        if (items.size() != 0) {
            // post runs the text and visibility updates on the view's UI thread, not the
            // detector's thread.
            activity.textView.post(() -> {
                StringBuilder text = new StringBuilder();
                for (int i = 0; i < items.size(); i++) {
                    text.append(items.valueAt(i).getValue());
                    // Each block is followed by a newline, so blocks "Hello" and "World" give
                    // "Hello\nWorld\n", trailing newline included; order follows the SparseArray's
                    // ascending keys.
                    text.append("\n");
                }
                activity.recognizedText = text.toString();
                activity.textView.setText(activity.recognizedText);
                activity.bottomLayout.setVisibility(View.VISIBLE);
            });
        }
    }
}
