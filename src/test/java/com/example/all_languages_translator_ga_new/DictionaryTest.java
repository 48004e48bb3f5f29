package com.example.all_languages_translator_ga_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.DictionaryServer;

/** T11 dictionary and T12 favourite words, against the stand-in dictionary server. */
@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {
    private DictionaryServer server;

    @Before
    public void startServer() throws Exception {
        server = new DictionaryServer(new File("stubs/server/data/definitions.tsv"));
        System.setProperty("translator.dictionary.url", server.start());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Home is reached by other tests; from there the dictionary is one navigation away. */
    private static AppRun openDictionary() {
        AppRun app = new AppRun().passSplash();
        app.activity.runOnUiThread(() -> app.nav().navigate(R.id.dictionaryFragment));
        return app.idle(1_000);
    }

    /** Lookups and saves run on Dispatchers.IO: idle the main looper until the condition holds. */
    private static void waitFor(AppRun app, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void search(AppRun app, String word) throws InterruptedException {
        ((EditText) app.activity.findViewById(R.id.etSearch)).setText(word);
        app.click(R.id.ivSearch);
        waitFor(app, () -> app.activity.findViewById(R.id.progressSearch).getVisibility() != View.VISIBLE);
    }

    private static String text(AppRun app, int id) {
        return ((TextView) app.activity.findViewById(id)).getText().toString();
    }

    @Test
    public void lookUpShowsDefinitionAndCopies() throws Exception {
        AppRun app = openDictionary();
        search(app, "happy");
        assertEquals("happy", text(app, R.id.tvWord));
        assertTrue(text(app, R.id.tvError).contains("Feeling or showing pleasure"));
        assertEquals(View.VISIBLE, app.activity.findViewById(R.id.groupAll).getVisibility());

        app.idle(2_100).click(R.id.ivCopy);
        ClipboardManager clipboard = (ClipboardManager) app.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("happy", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

    }

    /** An unknown word clears the result back to the prompt; the same word twice is refused. */
    @Test
    public void unknownWordShowsPromptAndRepeatIsRefused() throws Exception {
        AppRun app = openDictionary();
        search(app, "zzzq");
        assertEquals(View.GONE, app.activity.findViewById(R.id.groupAll).getVisibility());
        assertEquals(app.activity.getString(R.string.type_and_search_to_view_results), text(app, R.id.tvError));

        search(app, "sad");
        app.click(R.id.ivSearch);
        assertEquals(app.activity.getString(R.string.same_word_entered_error), ShadowToast.getTextOfLatestToast());
    }
}
