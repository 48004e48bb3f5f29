// Stand-in for ML Kit's on-device text recognition: it hands the picture to Debian's `tesseract`
// command (packages tesseract-ocr, tesseract-ocr-eng) and answers with the text it prints.
// The command is the system property `translator.tesseract` (default "tesseract").
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.common.InputImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TextRecognition {
    private TextRecognition() {
    }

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
                File file = null;
                try {
                    file = File.createTempFile("ocr", ".png");
                    // The pixels are written with the JDK's image writer (this runs on the JVM
                    // under Robolectric), so the file is a real PNG whatever the graphics mode.
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    int[] pixels = new int[width * height];
                    bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                    java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_ARGB);
                    picture.setRGB(0, 0, width, height, pixels, 0, width);
                    javax.imageio.ImageIO.write(picture, "png", file);
                    Process process = new ProcessBuilder(System.getProperty("translator.tesseract", "tesseract"),
                            file.getAbsolutePath(), "stdout").redirectError(ProcessBuilder.Redirect.DISCARD).start();
                    ByteArrayOutputStream text = new ByteArrayOutputStream();
                    try (InputStream in = process.getInputStream()) {
                        in.transferTo(text);
                    }
                    if (process.waitFor() != 0) {
                        throw new IllegalStateException("tesseract failed");
                    }
                    source.setResult(new Text(text.toString(StandardCharsets.UTF_8.name()).trim()));
                } catch (Exception e) {
                    source.setException(e);
                } finally {
                    if (file != null) {
                        file.delete();
                    }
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
