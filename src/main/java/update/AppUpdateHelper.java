package update;

import android.app.Activity;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

/** The free home's in-app update check: the Play update manager and its install-state listener. */
public final class AppUpdateHelper {
    /** Set once an update check must not run again in this process. */
    public static boolean skipUpdateCheck;
    public final Activity activity;
    public final AppUpdateManager appUpdateManager;
    public final InstallStateListener installStateListener;

    public AppUpdateHelper(Activity activity) {
        this.activity = activity;
        this.appUpdateManager = AppUpdateManagerFactory.create(activity);
        this.installStateListener = new InstallStateListener(this);
    }
}
