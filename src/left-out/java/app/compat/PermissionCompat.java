/*
 * Requests runtime permissions from an activity. It first rejects any null or empty entry, then
 * drops POST_NOTIFICATIONS on devices below API 33, and skips the request entirely when nothing is
 * left to ask for.
 */
package app.compat;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import content.ContextHelper;

import java.util.Arrays;
import java.util.HashSet;

public abstract class PermissionCompat extends ContextHelper {
    public static void requestPermissionsSafely(Activity activity, String[] permissions,
            int requestCode) {
        // Holds array indexes rather than names, so every duplicate POST_NOTIFICATIONS entry is
        // removed on its own.
        HashSet<Integer> knownMissing = new HashSet<>();
        for (int i = 0; i < permissions.length; i++) {
            if (TextUtils.isEmpty(permissions[i])) {
                throw new IllegalArgumentException("Permission request for permissions "
                        + Arrays.toString(permissions) + " must not contain null or empty values");
            }

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                    && TextUtils.equals(permissions[i], Manifest.permission.POST_NOTIFICATIONS)) {
                knownMissing.add(i);
            }
        }

        String[] permissionsToRequest = permissions;
        int knownMissingCount = knownMissing.size();

        // Only update the array to request if we have known missing permissions for this request.
        if (knownMissingCount > 0) {
            // Example on API 32: [CAMERA, POST_NOTIFICATIONS] gives knownMissing {1}, an array of
            // length 1 and a request for [CAMERA] only. A request of just POST_NOTIFICATIONS gives
            // length 0, so requestPermissions is never called.
            permissionsToRequest = new String[permissions.length - knownMissingCount];

            // If nothing to request, return early.
            if (permissionsToRequest.length == 0) {
                return;
            }

            int newIndex = 0;
            // Copies the remaining entries in their original order.
            for (int i = 0; i < permissions.length; i++) {
                if (!knownMissing.contains(i)) {
                    permissionsToRequest[newIndex] = permissions[i];
                    newIndex++;
                }
            }
        }

        // Only AppOpenAdManager activities get their request code validated; other activities go
        // straight to requestPermissions.
        if (activity instanceof AppOpenAdManager) {
            ((AppOpenAdManager) activity).validateRequestPermissionsRequestCode(requestCode);
        }
        activity.requestPermissions(
                permissionsToRequest,
                requestCode);
    }

}
