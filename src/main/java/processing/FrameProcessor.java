/*
 * Runs ML Kit text recognition on a still bitmap and writes the recognised text onto a
 * GraphicOverlay. The recognition task's completion listener runs through runner, which is built
 * on the context's main executor, so the counters and the overlay are updated on the main thread.
 * Each completed call counts one frame, whether it succeeded or not, and adds its elapsed time to
 * the detection total, maximum and minimum.
 */
package processing;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.content.ContextCompat;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import free.newtranslate.translator.alarm.fitness.mytanslator.customviews.GraphicOverlay;

import java.util.Timer;

import executors.ExecutorHelper;

/**
 * Text-recognition processor of the image result screen: recognises a picture's text and puts it
 * on the graphic overlay; keeps the frame and detection times its owner resets.
 */
public final class FrameProcessor {
    public final ExecutorHelper runner;
    public final TextRecognizer detector;
    public final OrientationListener orientationListener;
    public final Timer timer = new Timer();
    public int frameCount;
    public long totalFrameTime;
    public long maxFrameTime;
    public long minFrameTime = Long.MAX_VALUE;
    public long totalDetectTime;
    public long maxDetectTime;
    /**
     * Starts at Long.MAX_VALUE so that the first measured time becomes the minimum. For example, a
     * first call that takes 120 ms sets it to 120.
     */
    public long minDetectTime = Long.MAX_VALUE;

    public FrameProcessor(Context context) {
        this.runner = new ExecutorHelper(ContextCompat.getMainExecutor(context));
        this.detector = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);
        this.orientationListener = new OrientationListener(context);
    }

    public void processBitmap(Bitmap bitmap, GraphicOverlay graphicOverlay) {
        long start = System.currentTimeMillis();
        // Rotation 0 treats the bitmap as already upright. The overlay is cleared before any
        // result is written, so a failed recognition leaves it empty rather than showing the
        // previous text.
        detector.process(InputImage.fromBitmap(bitmap, 0)).addOnCompleteListener(runner, task -> {
            long time = System.currentTimeMillis() - start;
            frameCount++;
            totalDetectTime += time;
            maxDetectTime = Math.max(maxDetectTime, time);
            minDetectTime = Math.min(minDetectTime, time);
            graphicOverlay.clear();
            if (task.isSuccessful()) {
                Text text = task.getResult();
                graphicOverlay.setText(text.getText());
            }
        });
    }
}
