// The text-recognition stand-ins' one way to Debian's `tesseract` command (packages tesseract-ocr,
// tesseract-ocr-eng): the picture is written as a PNG and the command's output is returned.
// The command is the system property `translator.tesseract` (default "tesseract").
package tesseract;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Tesseract {
    private Tesseract() {
    }

    /** Reads the bitmap; outputFormat names a tesseract config such as "tsv", none for plain text. */
    public static String read(Bitmap bitmap, String... outputFormat) throws Exception {
        File file = File.createTempFile("ocr", ".png");
        try {
            // The pixels are written with the JDK's image writer (this runs on the JVM under
            // Robolectric), so the file is a real PNG whatever the graphics mode.
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_ARGB);
            picture.setRGB(0, 0, width, height, pixels, 0, width);
            javax.imageio.ImageIO.write(picture, "png", file);
            List<String> command = new ArrayList<>(Arrays.asList(System.getProperty("translator.tesseract", "tesseract"),
                    file.getAbsolutePath(), "stdout"));
            command.addAll(Arrays.asList(outputFormat));
            ProcessBuilder builder = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD);
            // One thread: tesseract's OpenMP threads spin-wait and make a read take seconds on a
            // busy machine instead of a tenth of one.
            builder.environment().put("OMP_THREAD_LIMIT", "1");
            Process process = builder.start();
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            try (InputStream in = process.getInputStream()) {
                in.transferTo(text);
            }
            if (process.waitFor() != 0) {
                throw new IllegalStateException("tesseract failed");
            }
            return text.toString(StandardCharsets.UTF_8.name());
        } finally {
            file.delete();
        }
    }
}
