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
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        int seconds = Integer.getInteger("launch.seconds", 30);
        String last = "";
        for (int tick = 0; tick <= seconds * 2; tick++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            StringBuilder screen = new StringBuilder();
            print(activity.getWindow().getDecorView(), screen, "");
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
