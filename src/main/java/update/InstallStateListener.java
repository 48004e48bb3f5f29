/*
 * Watches install progress and, once the update has finished downloading, asks the helper's update
 * manager to complete it.
 */
package update;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

/** Completes a downloaded update. */
public final class InstallStateListener implements InstallStateUpdatedListener {
    public final AppUpdateHelper helper;

    public InstallStateListener(AppUpdateHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onStateUpdate(InstallState state) {
        // Other statuses, such as downloading, installing or failed, are ignored.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            helper.appUpdateManager.completeUpdate();
        }
    }
}
