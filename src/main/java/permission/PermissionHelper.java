package permission;

import android.Manifest;
import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** Camera permission helper of the free home. */
public final class PermissionHelper {
    public static boolean shouldShowRationale(Activity activity) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA);
    }
}
