package com.example.all_languages_translator_ga_new;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

import server.DictionaryServer;
import server.TranslateServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The program's start under Robolectric: starts the stand-in translate and dictionary servers,
 * launches MainActivity (or the activity named by -Dlaunch.activity), runs the main looper and
 * prints the visible views of each screen it shows.
 * Run with: mvn -B test -Dtest=Launcher [-Dlaunch.activity=CLASS] [-Dlaunch.seconds=30]
 * [-Dlaunch.steps=getStarted,etSource=hello,...]: the user's steps in order, each done as soon as
 * its view shows: "id" taps the view with that id name, "id=text" types text into it.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void start() throws Exception {
        TranslateServer translate = new TranslateServer(new File("stubs/server/data/words.tsv"));
        DictionaryServer dictionary = new DictionaryServer(new File("stubs/server/data/definitions.tsv"));
        System.setProperty("translator.translate.url", translate.start());
        System.setProperty("translator.dictionary.url", dictionary.start());
        String name = System.getProperty("launch.activity",
                "com.example.all_languages_translator_ga_new.presentation.views.activities.MainActivity");
        Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
        // The device is online over Wi-Fi, as a user's phone is (Robolectric's network has no transport).
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        int seconds = Integer.getInteger("launch.seconds", 30);
        String last = "";
        java.util.ArrayDeque<String> steps = new java.util.ArrayDeque<>();
        for (String step : System.getProperty("launch.steps", "").split(",")) {
            if (!step.isEmpty()) {
                steps.add(step);
            }
        }
        for (int tick = 0; tick <= seconds * 2; tick++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            if (!steps.isEmpty() && step(activity, steps.peek())) {
                System.out.println(">>> " + steps.poll());
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            }
            StringBuilder screen = new StringBuilder();
            for (View root : roots(activity)) {
                print(root, screen, "");
            }
            if (!screen.toString().equals(last)) {
                System.out.println("=== " + (tick / 2.0) + " s: " + activity.getClass().getSimpleName());
                System.out.print(screen);
                last = screen.toString();
            }
            if (activity.isFinishing()) {
                System.out.println("=== finished");
                break;
            }
        }
        translate.stop();
        dictionary.stop();
    }

    /** Does one user step if its view is shown: "id" taps it, "id=text" types the text. */
    static boolean step(Activity activity, String step) {
        String[] parts = step.split("=", 2);
        int id = activity.getResources().getIdentifier(parts[0], "id", activity.getPackageName());
        View view = null;
        for (View root : roots(activity)) {
            View found = id == 0 ? null : root.findViewById(id);
            if (found != null && found.isShown()) {
                view = found;
            }
        }
        if (view == null) {
            return false;
        }
        if (parts.length == 2) {
            ((TextView) view).setText(parts[1]);
        } else {
            view.performClick();
        }
        return true;
    }

    /** The activity's window, then each dialog or sheet shown over it. */
    static java.util.List<View> roots(Activity activity) {
        java.util.List<View> roots = new java.util.ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                roots.add(dialog.getWindow().getDecorView());
            }
        }
        return roots;
    }

    static void print(View view, StringBuilder out, String indent) {
        if (!view.isShown()) {
            return;
        }
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (Exception e) {
                id = " #" + view.getId();
            }
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (!id.isEmpty() || !text.isEmpty() || !(view instanceof ViewGroup)) {
            out.append(indent).append(view.getClass().getSimpleName()).append(id).append(text).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), out, indent + "  ");
            }
        }
    }
}
