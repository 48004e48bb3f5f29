// Stand-in for ML Kit's on-device text recognition: it hands the picture to Debian's `tesseract`
// command (through tesseract.Tesseract) and answers with the text it prints.
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.common.InputImage;

import tesseract.Tesseract;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TextRecognition {
    private TextRecognition() {
    }

    /**
     * The options are ignored, and each client gets its own single worker thread; the image's
     * rotation is never applied, unlike ML Kit.
     */
    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        return new TesseractRecognizer();
    }

    private static final class TesseractRecognizer implements TextRecognizer {
        private final ExecutorService executor = Executors.newSingleThreadExecutor();

        @Override
        public Task<Text> process(InputImage image) {
            TaskCompletionSource<Text> source = new TaskCompletionSource<>();
            Bitmap bitmap = image.getBitmapInternal();
            executor.execute(() -> {
                try {
                    source.setResult(new Text(Tesseract.read(bitmap).trim()));
                } catch (Exception e) {
                    source.setException(e);
                }
            });
            return source.getTask();
        }

        @Override
        public void close() {
            executor.shutdown();
        }
    }
}
