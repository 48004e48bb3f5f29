/*
 * Handles the failure and cancel outcomes of the update check by logging at error level under the
 * "updateFun" tag; nothing is retried and no state changes.
 */
package ui;

import android.util.Log;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;

/** The update-info request's failure (kind 25) and cancel (kind 26) listeners: both only log. */
public final class TabConfigurator implements OnFailureListener, OnCanceledListener {
    public final int kind;

    public TabConfigurator(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        // The exception is appended through its toString, so the log shows its class and message.
        Log.e("updateFun", "checkForAppUpdate failed: " + e);
    }

    @Override
    public void onCanceled() {
        Log.e("updateFun", "checkForAppUpdate cancelled");
    }
}
