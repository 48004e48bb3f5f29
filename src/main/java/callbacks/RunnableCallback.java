package callbacks;

import android.app.Application;
import android.util.Log;

import app.compat.ActivityWatcher;
import app.compat.RecreateCompat;

/**
 * The steps androidx.core's activity recreation posts on the main thread. kind 2 hands the token
 * to the watcher, kind 3 unregisters the watcher, kind 4 stops the old activity instance.
 */
public final class RunnableCallback implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public RunnableCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 2:
                ((ActivityWatcher) this.first).pendingToken = this.second;
                return;
            case 3:
                ((Application) this.first).unregisterActivityLifecycleCallbacks((ActivityWatcher) this.second);
                return;
            default:
                try {
                    if (RecreateCompat.primaryField != null) {
                        RecreateCompat.primaryField.invoke(this.first, this.second, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        RecreateCompat.alternateField.invoke(this.first, this.second, Boolean.FALSE);
                    }
                } catch (RuntimeException e) {
                    // An exception the activity's own onStop() threw is passed on.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null
                            && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable t) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", t);
                }
        }
    }
}
