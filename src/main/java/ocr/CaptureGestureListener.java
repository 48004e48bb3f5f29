/*
 * Turns a confirmed single tap on the OCR reader into speech. It finds the first overlay graphic
 * whose on-screen box contains the tap's raw coordinates and queues that block's text on the
 * activity's text-to-speech engine.
 */
package ocr;

import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

import free.newtranslate.translator.alarm.fitness.mytanslator.cameraspeak.CameraReaderCaptureActivity;
import free.newtranslate.translator.alarm.fitness.mytanslator.cameraspeak.ReadTextGraphicOverlay;

/** The OCR reader's taps: a tap on a text block speaks that block's text. */
public class CaptureGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final CameraReaderCaptureActivity activity;

    public CaptureGestureListener(CameraReaderCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // When no block is hit, the result falls back to the superclass's default answer.
        return onTap(e.getRawX(), e.getRawY()) || super.onSingleTapConfirmed(e);
    }

    public boolean onTap(float rawX, float rawY) {
        ReadTextGraphicOverlay overlay = activity.graphicOverlay;
        OcrGraphic tapped = null;
        // The lock is needed because the detector thread clears and refills this list in
        // OcrDetectorProcessor. Where boxes overlap, the first graphic in list order wins.
        synchronized (overlay.lock) {
            for (Object graphic : overlay.graphics) {
                if (((OcrGraphic) graphic).contains(rawX, rawY)) {
                    tapped = (OcrGraphic) graphic;
                    break;
                }
            }
        }
        if (tapped == null) {
            Log.d("OcrCaptureActivity", "no text detected");
            return false;
        }
        String text = tapped.textBlock.getValue();
        if (text == null) {
            Log.d("OcrCaptureActivity", "text data is null");
            return false;
        }
        Log.d("OcrCaptureActivity", "text data is being spoken! " + text);
        // QUEUE_ADD appends to whatever is still being spoken, so rapid taps are read out one
        // after another and don't cut each other off.
        activity.tts.speak(text, TextToSpeech.QUEUE_ADD, null, "DEFAULT");
        return true;
    }
}
