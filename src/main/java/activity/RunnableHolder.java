package activity;

/**
 * Holds a runnable to be run once (ActivityRunnable kind 10 runs it and clears it): the shape of
 * androidx.activity's private fully-drawn reporter executor.
 */
public final class RunnableHolder {
    public Runnable runnable;
}
