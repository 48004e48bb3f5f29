/*
 * Forwards touches that land outside a dialog's content area to the dialog as outside touches.
 * onTouch rebuilds the content bounds by shifting the content view's position by the dialog
 * bounds' left and top. Touches inside pass through by returning false; any other touch is handed
 * to the dialog as a copy of the event.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int leftOffset;
    public final int touchSlop;
    public final int topOffset;

    public OutsideTouchListener(Dialog dialog, Rect dialogBounds) {
        this.dialog = dialog;
        this.leftOffset = dialogBounds.left;
        this.topOffset = dialogBounds.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        View content = v.findViewById(android.R.id.content);
        int left = content.getLeft() + this.leftOffset;
        int right = content.getWidth() + left;
        int top = content.getTop() + this.topOffset;
        if (new RectF(left, top, right, content.getHeight() + top).contains(event.getX(), event.getY())) {
            return false;
        }
        MotionEvent eventCopy = MotionEvent.obtain(event);
        // In the copy, an up action (1) becomes an outside action (4). Below API 28 it is instead
        // rewritten as a down (0), placed one pixel beyond the window touch slop to the top-left
        // so it falls outside the window.
        if (event.getAction() == 1) {
            eventCopy.setAction(4);
        }
        if (Build.VERSION.SDK_INT < 28) {
            eventCopy.setAction(0);
            int slop = this.touchSlop;
            eventCopy.setLocation(-slop - 1, -slop - 1);
        }
        v.performClick();
        return this.dialog.onTouchEvent(eventCopy);
    }
}
