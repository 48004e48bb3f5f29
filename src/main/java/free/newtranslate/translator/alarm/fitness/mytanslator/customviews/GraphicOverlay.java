/*
 * Custom view that draws a multi-line string in red 40-pixel text. Setting or clearing the text
 * schedules a redraw through postInvalidate, which can be called from a thread other than the UI
 * thread.
 */
package free.newtranslate.translator.alarm.fitness.mytanslator.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Overlay over the result picture that draws the recognised text.
 */
public class GraphicOverlay extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.RED);
        paint.setTextSize(40f);
    }

    public void clear() {
        text = "";
        postInvalidate();
    }

    public void setText(String text) {
        this.text = text;
        postInvalidate();
    }

    public String getText() {
        return text;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The first baseline sits one text size down so the top line is not clipped, and each
        // later line is 1.2 text sizes lower: 40, 88, 136 and so on.
        float y = paint.getTextSize();
        for (String line : text.split("\n")) {
            canvas.drawText(line, 0, y, paint);
            y += paint.getTextSize() * 1.2f;
        }
    }
}
