/*
 * Wraps one recognised text block for the overlay. getScreenBox scales the block's bounding box
 * into overlay coordinates. contains uses that box for tap hit tests, and draw strokes the box in
 * white and writes the block's text with its baseline on the box's bottom edge.
 */
package ocr;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.google.android.gms.vision.text.TextBlock;

import free.newtranslate.translator.alarm.fitness.mytanslator.cameraspeak.ReadTextGraphicOverlay;

/** One recognised text block drawn over the camera preview: its box and its text. */
public class OcrGraphic {
    public final ReadTextGraphicOverlay overlay;
    public final TextBlock textBlock;
    public final Paint rectPaint;
    public final Paint textPaint;

    public OcrGraphic(ReadTextGraphicOverlay overlay, TextBlock textBlock) {
        this.overlay = overlay;
        this.textBlock = textBlock;
        rectPaint = new Paint();
        rectPaint.setColor(Color.WHITE);
        rectPaint.setStyle(Paint.Style.STROKE);
        rectPaint.setStrokeWidth(4.0f);
        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(54.0f);
    }

    /** The block's box in the overlay's coordinates (mirrored for the front camera). */
    public RectF getScreenBox() {
        RectF box = new RectF(textBlock.getBoundingBox());
        float left = box.left * overlay.widthScale;
        float right = box.right * overlay.widthScale;
        // Example: left 100 and right 300 with widthScale 2 give 200 to 600; with rotation 1 on a
        // 1080-wide overlay the box flips to 1080−600=480 through 1080−200=880.
        if (overlay.rotation == 1) {
            float width = overlay.getWidth();
            // The new left is held in a temporary, since left is still needed to compute the new
            // right.
            float mirroredLeft = width - right;
            right = width - left;
            left = mirroredLeft;
        }
        return new RectF(left, box.top * overlay.heightScale, right, box.bottom * overlay.heightScale);
    }

    public boolean contains(float x, float y) {
        return getScreenBox().contains(x, y);
    }

    public void draw(Canvas canvas) {
        RectF box = getScreenBox();
        canvas.drawRect(box, rectPaint);
        canvas.drawText(textBlock.getValue(), box.left, box.bottom, textPaint);
    }
}
