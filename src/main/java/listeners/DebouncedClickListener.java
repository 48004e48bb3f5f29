package listeners;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function1;

/** Passes a click on only when the previous one passed at least debounceMillis ago. */
public final class DebouncedClickListener implements View.OnClickListener {
    public final long debounceMillis;
    public final Function1 callback;
    public long lastClickTime;

    public DebouncedClickListener(long debounceMillis, Function1 callback) {
        this.debounceMillis = debounceMillis;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // elapsedRealtime is monotonic, so changing the wall clock cannot open or close the
        // debounce window.
        long now = SystemClock.elapsedRealtime();
        // A lastClickTime of 0 means no click has passed yet. For example, with 1000 ms, clicks at
        // 5000 and 5600 pass only the first. A click at 6000 passes, since 1000 is not below 1000.
        // Dropped clicks do not move lastClickTime.
        if (lastClickTime != 0 && now - lastClickTime < debounceMillis) {
            return;
        }
        lastClickTime = now;
        callback.invoke(view);
    }
}
