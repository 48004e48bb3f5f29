package app.update;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.play.core.appupdate.AppUpdateManager;

/* In-app update state read by DispatchLambda variant 12: the update manager, the launcher of the
   update flow, and whether this run has checked for an update. */
public final class InAppUpdateHelper {

    public static Boolean updateChecked;

    public AppUpdateManager updateManager;
    public ActivityResultLauncher<IntentSenderRequest> updateLauncher;
}
