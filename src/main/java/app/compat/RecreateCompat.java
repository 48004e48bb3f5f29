/*
 * Resolves, once at class initialization, the reflective handles for stopping and relaunching an
 * activity through the hidden ActivityThread class, plus a Handler on the main looper to post work
 * on. Each helper catches any Throwable and returns null, so a missing class, field or method
 * leaves that handle null rather than failing class initialization. Callers must null-check every
 * handle. The method lookups read activityThreadClass, so that field has to be initialized before
 * them.
 */
package app.compat;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The reflective handles androidx.core's activity recreation uses before API 28. Each is null when
 * the platform lacks it; relaunchMethod is looked up only on API 26 and 27.
 */
public final class RecreateCompat {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * This field must stay above the Method fields. Static initializers run in declaration order,
     * so if it moved down it would still be null when threadMethod and relaunch read it, and every
     * Method handle would end up null.
     */
    public static final Class<?> activityThreadClass = activityThread();
    public static final Field clientField = activityField("mMainThread");
    public static final Field tokenField = activityField("mToken");
    /** performStopActivity(IBinder, boolean, String). */
    public static final Method primaryField = threadMethod("performStopActivity", android.os.IBinder.class, boolean.class, String.class);
    /** performStopActivity(IBinder, boolean). */
    public static final Method alternateField = threadMethod("performStopActivity", android.os.IBinder.class, boolean.class);
    public static final Method relaunchMethod = relaunch();

    private RecreateCompat() {
    }

    private static Class<?> activityThread() {
        try {
            return Class.forName("android.app.ActivityThread");
        } catch (Throwable t) {
            return null;
        }
    }

    private static Field activityField(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method threadMethod(String name, Class<?>... parameterTypes) {
        if (activityThreadClass == null) {
            return null;
        }
        try {
            Method method = activityThreadClass.getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method relaunch() {
        int sdk = android.os.Build.VERSION.SDK_INT;
        // Only API 26 (O) and API 27 (O_MR1) pass this test. On API 28, for example, the first
        // condition is true, so null is returned without any reflection.
        if ((sdk != Build.VERSION_CODES.O && sdk != Build.VERSION_CODES.O_MR1) || activityThreadClass == null) {
            return null;
        }
        try {
            Method method = activityThreadClass.getDeclaredMethod("requestRelaunchActivity", android.os.IBinder.class,
                    java.util.List.class, java.util.List.class, int.class, boolean.class,
                    android.content.res.Configuration.class, android.content.res.Configuration.class,
                    boolean.class, boolean.class);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
