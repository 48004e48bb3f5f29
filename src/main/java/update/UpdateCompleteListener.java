/*
 * Logs at error level under "updateFun" after the update request ends, successful or not, with
 * true or false.
 */
package update;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Logs the end of the update-info request. */
public final class UpdateCompleteListener implements OnCompleteListener<Object> {
    @Override
    public void onComplete(Task<Object> task) {
        Log.e("updateFun", "checkForAppUpdate complete: " + task.isSuccessful());
    }
}
