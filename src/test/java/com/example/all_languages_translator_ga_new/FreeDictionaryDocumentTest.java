package com.example.all_languages_translator_ga_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import free.newtranslate.translator.alarm.fitness.mytanslator.DictionaryActivity;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.DictionaryServer;

/** Free app F7: the dictionary screen, started by intent, against the stand-in owlbot server. */
@RunWith(RobolectricTestRunner.class)
public class FreeDictionaryDocumentTest {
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

    /** The bundled database is copied and the lookup answered off the main thread: poll. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(condition.getAsBoolean());
    }

    private static DictionaryActivity openDictionary() throws InterruptedException {
        DictionaryActivity activity = Robolectric.buildActivity(DictionaryActivity.class, new Intent()).setup().get();
        waitFor(() -> DictionaryActivity.dictionaryDatabase.database != null);
        return activity;
    }

    private static void search(DictionaryActivity activity, String word) {
        ((EditText) activity.findViewById(R.id.searchET)).setText(word);
        activity.findViewById(R.id.searchIV).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(android.app.Activity root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the fragment the last tab put into the frame layout. */
    private static String tab(DictionaryActivity activity, int tabId) {
        activity.findViewById(tabId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) ((ViewGroup) activity.findViewById(R.id.frameLayout)).getChildAt(0)).getText().toString();
    }

    @Test
    public void bundledWordShowsDefinitionTabsSharesAndSpeaks() throws Exception {
        DictionaryActivity activity = openDictionary();
        search(activity, "happy");
        waitFor(() -> activity.findViewById(R.id.frameLayout).getVisibility() == View.VISIBLE);

        assertEquals("Feeling or showing pleasure and contentment.", text(activity, R.id.tv_definition));
        assertEquals("cheerful, glad, joyful", text(activity, R.id.tv_synonyms));
        assertEquals("sad, unhappy", text(activity, R.id.tv_antonyms));
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());
        // The online answer fills the Definitions tab, shown first.
        assertTrue(tab(activity, R.id.defination).contains("adjective\n1. Feeling or showing pleasure"));
        assertEquals("cheerful, glad, joyful", tab(activity, R.id.synonym));
        assertEquals("sad, unhappy", tab(activity, R.id.antonyms));

        activity.findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("HAPPY", send.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.btnSpeak).performClick();
        assertNotNull(activity.textToSpeech);
        // The engine reports it is ready.
        shadowOf(activity.textToSpeech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("HAPPY", shadowOf(activity.textToSpeech).getLastSpokenText());
    }

    /** Unknown word: "Word Not Found", no request. Bundled word the server lacks: the local row. */
    @Test
    public void wordsMissingLocallyOrOnline() throws Exception {
        DictionaryActivity activity = openDictionary();
        activity.findViewById(R.id.btnShare).performClick();
        assertEquals(activity.getString(R.string.please_enter_word), ShadowToast.getTextOfLatestToast());

        search(activity, "qwerty");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Please search again", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("", text(activity, R.id.searchET));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_result).getVisibility());

        search(activity, "serene");
        waitFor(() -> activity.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        assertEquals("Calm, peaceful and untroubled.", text(activity, R.id.tv_definition));
        assertEquals("calm, peaceful, tranquil", text(activity, R.id.tv_synonyms));
        assertEquals(View.GONE, activity.findViewById(R.id.frameLayout).getVisibility());
    }
}
