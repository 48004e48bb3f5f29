// Stand-in for Mobile Vision's on-device TextRecognizer: each frame's bitmap goes to Debian's
// `tesseract` command (through tesseract.Tesseract, as the ML Kit stand-in does) in its TSV form,
// and each block tesseract finds becomes a TextBlock with its words and their joint bounding box.
package com.google.android.gms.vision.text;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

import java.util.LinkedHashMap;
import java.util.Map;

import tesseract.Tesseract;

public final class TextRecognizer extends Detector<TextBlock> {
    private TextRecognizer() {
    }

    @Override
    public SparseArray<TextBlock> detect(Frame frame) {
        if (frame == null) {
            throw new IllegalArgumentException("No frame supplied.");
        }
        SparseArray<TextBlock> blocks = new SparseArray<>();
        Bitmap bitmap = frame.getBitmap();
        String tsv;
        try {
            tsv = Tesseract.read(bitmap, "tsv");
        } catch (Exception e) {
            Log.e("TextRecognizer", "Text recognition failed", e);
            return blocks;
        }
        // Columns: level page block paragraph line word left top width height confidence text;
        // level 5 rows are words.
        Map<Integer, StringBuilder> texts = new LinkedHashMap<>();
        Map<Integer, Rect> boxes = new LinkedHashMap<>();
        Map<Integer, String> lastLine = new LinkedHashMap<>();
        for (String row : tsv.split("\n")) {
            String[] cells = row.split("\t", -1);
            if (cells.length < 12 || !"5".equals(cells[0]) || cells[11].trim().isEmpty()) {
                continue;
            }
            int block = Integer.parseInt(cells[2]);
            String line = cells[3] + "/" + cells[4];
            int left = Integer.parseInt(cells[6]);
            int top = Integer.parseInt(cells[7]);
            Rect box = new Rect(left, top, left + Integer.parseInt(cells[8]), top + Integer.parseInt(cells[9]));
            StringBuilder text = texts.get(block);
            if (text == null) {
                texts.put(block, new StringBuilder(cells[11].trim()));
                boxes.put(block, box);
            } else {
                text.append(line.equals(lastLine.get(block)) ? " " : "\n").append(cells[11].trim());
                boxes.get(block).union(box);
            }
            lastLine.put(block, line);
        }
        int index = 0;
        for (Map.Entry<Integer, StringBuilder> entry : texts.entrySet()) {
            blocks.append(index++, new TextBlock(entry.getValue().toString(), boxes.get(entry.getKey())));
        }
        return blocks;
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public TextRecognizer build() {
            return new TextRecognizer();
        }
    }
}
