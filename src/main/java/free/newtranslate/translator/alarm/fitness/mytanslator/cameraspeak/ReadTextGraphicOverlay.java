/*
 * View that draws a set of OcrGraphic items over the camera preview and can return their combined
 * text. Within this class the graphic set and the preview geometry are read and written only under
 * lock. setCameraInfo and clear update them and then call postInvalidate, which may be called off
 * the UI thread. onDraw recomputes the scale factors from the canvas and preview sizes before
 * drawing each graphic.
 */
package free.newtranslate.translator.alarm.fitness.mytanslator.cameraspeak;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;

import ocr.OcrGraphic;

public class ReadTextGraphicOverlay < T extends OcrGraphic > extends View {

    public final Object lock = new Object();
    public int previewWidth;
    public float widthScale = 1.0f;
    public int previewHeight;
    public float heightScale = 1.0f;
    public int rotation = 0;
    /**
     * A HashSet, so iteration has no fixed order, and both drawing and getCompleteText follow that
     * order.
     */
    public final HashSet graphics = new HashSet<>();

    public ReadTextGraphicOverlay(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (this.lock) {
            // A zero preview side leaves the previous scales in place (1.0 at first), which avoids
            // an infinite scale. For example, a 1080-wide canvas over a 1024-wide preview gives a
            // widthScale of about 1.055.
            if (!(this.previewWidth == 0 || this.previewHeight == 0)) {
                this.widthScale = ((float) canvas.getWidth()) / ((float) this.previewWidth);
                this.heightScale = ((float) canvas.getHeight()) / ((float) this.previewHeight);
            }
            for (OcrGraphic graphic : (HashSet<OcrGraphic>) this.graphics) {
                graphic.draw(canvas);
            }
        }
    }

    public final void clear() {
        synchronized (this.lock) {
            this.graphics.clear();
        }
        postInvalidate();
    }

    public final void setCameraInfo(int previewWidth, int previewHeight, int rotation) {
        synchronized (this.lock) {
            this.previewWidth = previewWidth;
            this.previewHeight = previewHeight;
            this.rotation = rotation;
        }
        postInvalidate();
    }

    public String getCompleteText() {
        String completeText;
        synchronized (this.lock) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("");
            for (OcrGraphic graphic : (HashSet<OcrGraphic>) this.graphics) {
                // Block texts are joined with no separator, in the set's iteration order rather
                // than by position on screen.
                stringBuilder.append(graphic.textBlock.getValue());
            }
            completeText = stringBuilder.toString();
        }
        return completeText;
    }
}
