/*
 * Layout-change listener that waits until the frame has a parent, then removes itself and asks the
 * adapter to place the holder's fragment in view.
 */
package app.viewpager;

import android.view.View;
import android.widget.FrameLayout;

import app.history.adapter.RecordPagerAdapter;

public final class LayoutAttachListener implements View.OnLayoutChangeListener {

    public final RecordPagerAdapter host;
    public final FrameLayout frame;
    public final PageViewHolder holder;

    public LayoutAttachListener(RecordPagerAdapter host, FrameLayout frame, PageViewHolder holder) {
        this.host = host;
        this.frame = frame;
        this.holder = holder;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Layout passes that happen while the frame has no parent are ignored, and the listener
        // stays registered for the next one.
        if (frame.getParent() != null) {
            frame.removeOnLayoutChangeListener(this);
            host.placeFragmentInView(holder);
        }
    }
}
