/*
 * Watches one activity through the application's lifecycle callbacks during a reflective relaunch.
 * It records when that activity starts or is destroyed. On a later pause of a matching activity,
 * it posts a RunnableCallback of kind 4 to the front of RecreateCompat.handler, at most once.
 */
package app.compat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import callbacks.RunnableCallback;

public final class ActivityWatcher implements Application.ActivityLifecycleCallbacks {
    public Activity activity;
    public Object pendingToken;
    /**
     * Kept because activity is set to null on destroy, so a later pause can only be matched by
     * hash code and token.
     */
    public final int activityHash;
    public boolean started = false;
    public boolean destroyed = false;
    public boolean posted = false;

    public ActivityWatcher(Activity activity) {
        this.activity = activity;
        this.activityHash = activity.hashCode();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (this.activity == activity) {
            this.started = true;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Acts only after the watched activity was destroyed without having started, and only if
        // nothing was posted yet; the token must be the same object as pendingToken.
        if (this.destroyed && !this.posted && !this.started) {
            Object obj = this.pendingToken;
            try {
                Object token = RecreateCompat.tokenField.get(activity);
                if (token != obj || activity.hashCode() != this.activityHash) {
                    return;
                }
                Object client = RecreateCompat.clientField.get(activity);
                RecreateCompat.handler.postAtFrontOfQueue(new RunnableCallback(4, client, token));
                this.posted = true;
                this.pendingToken = null;
            } catch (Throwable th) {
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
            this.destroyed = true;
        }
    }
}
