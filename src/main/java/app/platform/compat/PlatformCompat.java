/*
 * Gathers static one-line wrappers around Android and java.nio calls, each forwarding its
 * arguments and some fixing a channel id, channel name, flag or permission string. The class holds
 * no state, and since it is abstract with only static methods, it is used without instances.
 */
package app.platform.compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.StrictMode;


import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.attribute.FileAttribute;

public abstract class PlatformCompat {
    public static void clipOutPath(Canvas canvas, Path path) {
        canvas.clipOutPath(path);
    }

    public static void hideBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static Intent registerStickyIntent(Context context, IntentFilter filter) {
        // A null receiver registers nothing and returns the current sticky broadcast matching
        // filter, or null if there is none.
        return context.registerReceiver(null, filter, 4);
    }

    public static void registerNotExportedReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, 4);
    }

    public static void registerPurchaseReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        context.registerReceiver(receiver, filter, flags);
    }

    public static NotificationChannel createAvailabilityChannel(String name) {
        return new NotificationChannel("com.google.android.gms.availability", name, 4);
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager manager) {
        // Uses the same channel id string as createAvailabilityChannel, so the two must change
        // together; the manager returns null when no channel has that id.
        return manager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static void createDirectories(java.nio.file.Path dir, FileAttribute<?>[] attrs) throws IOException {
        // Creates every missing parent directory and does not fail when dir already exists as a
        // directory.
        Files.createDirectories(dir, attrs);
    }

    public static NotificationChannel createOfflineNotificationChannel(int importance) {
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", importance);
    }

    public static NotificationChannel getOfflineNotificationChannel(NotificationManager manager) {
        return manager.getNotificationChannel("offline_notification_channel");
    }

    public static void registerPlayBillingReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        // Only broadcasters holding the named permission can deliver to receiver, and the null
        // handler makes onReceive run on the main thread.
        context.registerReceiver(receiver, filter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, flags);
    }

    public static void requireBatteryNotLow(JobInfo.Builder builder, boolean requires) {
        builder.setRequiresBatteryNotLow(requires);
    }

    public static void requireStorageNotLow(JobInfo.Builder builder, boolean requires) {
        builder.setRequiresStorageNotLow(requires);
    }
}
