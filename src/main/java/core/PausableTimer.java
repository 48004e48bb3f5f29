/*
 * Counts down on the main looper against a fixed end time, stopAt. Each what-1 message recomputes
 * the time left and either calls onTick and reschedules itself, or calls onFinish once the time
 * reaches zero. Pausing saves the time left and drops the pending message; resuming rebuilds
 * stopAt from it, so paused time is not counted. The handler and every control method lock the
 * same monitor.
 */
package core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * A countdown timer that can be paused and resumed: ticks every interval until the time runs out
 * (messages with what = 1 on the main looper), then onFinish.
 */
public abstract class PausableTimer {
    public final long millisInFuture;
    public final long interval;
    /**
     * Only meaningful while paused: refreshed on pause, reset to the full duration on start.
     */
    public long remaining;
    public long stopAt;
    public boolean running;
    public boolean paused;
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            synchronized (PausableTimer.this) {
                // Drops a message that arrives after cancel or pause has already taken effect.
                if (!running || paused) {
                    return;
                }
                long left = stopAt - SystemClock.elapsedRealtime();
                if (left <= 0) {
                    running = false;
                    onFinish();
                } else {
                    onTick(left);
                    // Waits the shorter of left and interval, so the last tick lands on the end.
                    // For example, 2500 ms left with a 1000 ms interval ticks at 2500, 1500 and
                    // 500, then finishes 500 ms later.
                    sendMessageDelayed(obtainMessage(1), Math.min(left, interval));
                }
            }
        }
    };

    public PausableTimer(long millisInFuture, long interval) {
        this.millisInFuture = millisInFuture;
        this.interval = interval;
        this.remaining = millisInFuture;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public final synchronized void start() {
        // start always begins again from the full duration, even after a pause.
        remaining = millisInFuture;
        paused = false;
        running = true;
        stopAt = SystemClock.elapsedRealtime() + remaining;
        handler.sendMessage(handler.obtainMessage(1));
    }

    /**
     * Cancelling stops the ticks without calling onFinish.
     */
    public final synchronized void cancel() {
        running = false;
        handler.removeMessages(1);
    }

    /** Pausing keeps the time left; a later resume goes on from there. */
    public final synchronized void pause(boolean pause) {
        if (!pause) {
            resume();
            return;
        }
        // Only a running, unpaused timer saves its time left. On a stopped timer paused ends up
        // false, so a later resume does nothing.
        if (pause && running && !paused) {
            remaining = stopAt - SystemClock.elapsedRealtime();
            handler.removeMessages(1);
        }
        paused = pause && running;
    }

    public final synchronized void resume() {
        if (paused) {
            paused = false;
            // For example, a timer paused with 4000 ms left resumes with stopAt four seconds from
            // now.
            stopAt = SystemClock.elapsedRealtime() + remaining;
            handler.sendMessage(handler.obtainMessage(1));
        }
    }
}
