package com.example.all_languages_translator_ga_new;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.example.all_languages_translator_ga_new.presentation.views.activities.MainActivity;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Test helper: runs MainActivity from its start, as the program itself does. */
final class AppRun {
    final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    final MainActivity activity = controller.get();

    AppRun idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        return this;
    }

    /**
     * The image cropper asks EGL for the GPU's largest texture, which the JVM has no library for:
     * the device's answer is given here.
     */
    static void cropperTextureSize() throws ReflectiveOperationException {
        java.lang.reflect.Field maxTexture = Class.forName("com.canhub.cropper.BitmapUtils").getDeclaredField("mMaxTextureSize");
        maxTexture.setAccessible(true);
        maxTexture.setInt(null, 4096);
    }

    /** Robolectric's network has no transport: give it Wi-Fi with internet, as a phone online. */
    static void online(android.content.Context context) {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /**
     * A finger on the view at x,y pixels from its top left, in the window that holds it (the
     * activity's, a dialog's or a sheet's).
     */
    static void touch(View view, float x, float y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = android.os.SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, at[0] + x, at[1] + y, 0));
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, at[0] + x, at[1] + y, 0));
    }

    NavController nav() {
        return Navigation.findNavController(activity, R.id.nav_host_container);
    }

    int screen() {
        return nav().getCurrentDestination().getId();
    }

    /** Waits out the splash countdown and taps its Get Started button. */
    AppRun passSplash() {
        idle(16_000);
        click(R.id.getStarted);
        return idle(1_000);
    }

    AppRun click(int id) {
        View view = activity.findViewById(id);
        view.performClick();
        return idle(1_100);
    }
}
