package activity;

/**
 * The fully-drawn report step (ActivityRunnable kind 11 runs it): the shape of androidx.activity's
 * private FullyDrawnReporter runnable. It reports once, when no reporter is still pending.
 */
public final class ResultDispatcher {
    public final Object lock = new Object();
    public int reporterCount;
    public boolean reportPosted;
    public boolean reported;
    public Runnable report;

    public static void dispatch(ResultDispatcher dispatcher) {
        synchronized (dispatcher.lock) {
            dispatcher.reportPosted = false;
            if (dispatcher.reporterCount == 0 && !dispatcher.reported) {
                dispatcher.report.run();
                dispatcher.reported = true;
            }
        }
    }
}
