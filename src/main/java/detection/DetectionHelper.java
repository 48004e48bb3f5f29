package detection;

import android.graphics.Bitmap;
import android.os.SystemClock;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import java.util.Timer;
import java.util.concurrent.atomic.AtomicBoolean;

import support.FragmentCallback;

/**
 * The text detection session of TextDetectionFragment: runs the text recognizer on the cropped
 * picture and hands the text to the callback, keeping the run and timing counters the fragment
 * resets when its view goes.
 */
public final class DetectionHelper {
    /** Stops result delivery once the screen's view is gone. */
    public static final class Worker {
        public final AtomicBoolean stopped = new AtomicBoolean(false);
    }

    public final FragmentCallback callback;
    public final Worker worker = new Worker();
    public final Timer timer = new Timer();
    public final TextRecognizer detector = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);
    public int runCount;
    public long totalTime;
    public long minTime = Long.MAX_VALUE;
    public long totalDetectionTime;
    public long minDetectionTime = Long.MAX_VALUE;

    public DetectionHelper(FragmentCallback callback) {
        this.callback = callback;
    }

    /** Recognises the text of the cropped picture; the result goes to the callback. */
    public final void onCropped(Bitmap bitmap) {
        if (this.worker.stopped.get()) {
            return;
        }
        final long start = SystemClock.elapsedRealtime();
        this.detector.process(InputImage.fromBitmap(bitmap, 0)).addOnSuccessListener(text -> {
            if (this.worker.stopped.get()) {
                return;
            }
            long time = SystemClock.elapsedRealtime() - start;
            this.runCount++;
            this.totalTime += time;
            this.minTime = Math.min(this.minTime, time);
            this.totalDetectionTime += time;
            this.minDetectionTime = Math.min(this.minDetectionTime, time);
            this.callback.onTextDetected(text.getText());
        }).addOnFailureListener(e -> {
            e.printStackTrace();
            if (!this.worker.stopped.get()) {
                this.callback.onTextDetected("");
            }
        });
    }
}
