/*
 * Wraps one of two deferred calls in a Runnable, chosen by which constructor built it. One call
 * moves a SystemForegroundService into the foreground with a notification. The other passes a
 * code, flags and a Bundle to a CallbackHolder's callback. Both forms share the same four fields.
 * The constructor sets a kind tag, and run() switches on it and casts the fields back to their
 * real types.
 */
package app.service;

import android.app.Notification;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.work.impl.foreground.SystemForegroundService;

import callback.CallbackHolder;

public final class DispatchRunnable implements Runnable {
    /**
     * 0 is set by the foreground-service constructor and 1 by the callback constructor; run()
     * treats any value other than 0 as the callback form.
     */
    public final int kind;
    public final Object target;
    public final int requestCode;
    /**
     * Holds a Notification when kind is 0 and a Bundle when kind is 1, so the casts in run()
     * depend on kind matching the constructor used.
     */
    public final Parcelable payload;
    public final int flags;

    public DispatchRunnable(SystemForegroundService target, int id, Notification notification, int serviceType) {
        kind = 0;
        this.target = target;
        requestCode = id;
        payload = notification;
        flags = serviceType;
    }

    public DispatchRunnable(CallbackHolder target, int requestCode, int flags, Bundle savedInstanceState) {
        kind = 1;
        this.target = target;
        this.requestCode = requestCode;
        this.flags = flags;
        this.payload = savedInstanceState;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                SystemForegroundService service = (SystemForegroundService) this.target;
                // API 29 added the startForeground overload that takes a foreground service type;
                // on older releases only the two-argument form exists, so flags is not passed.
                if (android.os.Build.VERSION.SDK_INT >= 29) {
                    service.startForeground(this.requestCode, (Notification) this.payload, this.flags);
                } else {
                    service.startForeground(this.requestCode, (Notification) this.payload);
                }
                break;
            default:
                CallbackHolder activity = (CallbackHolder) this.target;
                activity.callback.onActivityResized(this.requestCode, this.flags, (Bundle) this.payload);
                break;
        }
    }
}
