package com.example.all_languages_translator_ga_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import app.tts.TtsManager;

import server.TranslateServer;

/** Voice conversation lines, playing and copying one, saving on leaving, and reopening a saved one. */
@RunWith(RobolectricTestRunner.class)
public class VoiceConversationTest {
    private static TranslateServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new TranslateServer(new File("stubs/server/data/words.tsv"));
        System.setProperty("translator.translate.url", server.start());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** A fresh process has no text-to-speech manager yet (the JVM keeps statics between tests). */
    @Before
    public void freshProcess() {
        TtsManager.instance = null;
    }

    private static void online(AppRun app) {
        AppRun.online(app.activity);
    }

    /** Starts the app (online or not), passes the splash and opens the conversation screen (home's tile is tested elsewhere). */
    private static AppRun open(boolean online, Bundle args) throws InterruptedException {
        AppRun app = new AppRun();
        if (online) {
            online(app);
        }
        app.passSplash();
        app.nav().navigate(R.id.voiceConversationFragment, args);
        app.idle(1_000);
        // The languages load on Dispatchers.IO before the controls are wired.
        waitFor(app, () -> app.activity.findViewById(R.id.backButton).hasOnClickListeners());
        return app;
    }

    /** Polls a condition for a few seconds, idling the main looper between short real waits. */
    private static void waitFor(AppRun app, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            app.idle(100);
        }
        assertTrue(condition.getAsBoolean());
        app.idle(500);
    }

    /** Taps a mic and answers the speech recogniser with the given phrase. */
    private static void speak(AppRun app, int mic, String phrase) {
        app.click(mic);
        Intent request = shadowOf(app.activity).getNextStartedActivityForResult().intent;
        assertEquals("android.speech.action.RECOGNIZE_SPEECH", request.getAction());
        Intent data = new Intent().putStringArrayListExtra("android.speech.extra.RESULTS", new ArrayList<>(Arrays.asList(phrase)));
        shadowOf(app.activity).receiveResult(request, Activity.RESULT_OK, data);
        app.idle(500);
    }

    private static RecyclerView list(AppRun app) {
        return app.activity.findViewById(R.id.recyclerView);
    }

    private static int lines(AppRun app) {
        RecyclerView recycler = list(app);
        return recycler.getAdapter() == null ? 0 : recycler.getAdapter().getItemCount();
    }

    /** The row at a position, laid out. */
    private static View row(AppRun app, int position) {
        RecyclerView recycler = list(app);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Rows in the app's conversation_history table. */
    private static int savedConversations(AppRun app) {
        File file = app.activity.getDatabasePath("translation_database");
        if (!file.exists()) {
            return 0;
        }
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM conversation_history", null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        } catch (RuntimeException noTableYet) {
            return 0;
        }
    }

    /** Leaves the screen by its back button and answers the save-or-skip dialog. */
    private static void leave(AppRun app, int answer) {
        app.click(R.id.backButton);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(answer).performClick();
        app.idle(1_500);
    }

    @Test
    public void linesAreTranslatedPlayedCopiedSavedAndReopenedReadOnly() throws Exception {
        AppRun app = open(true, null);
        // The text-to-speech engine reports itself bound.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        app.idle(500);

        // Left mic speaks the first language (Spanish), right mic the second (English).
        speak(app, R.id.firstButton, "hola");
        waitFor(app, () -> lines(app) == 1);
        speak(app, R.id.secondButton, "goodbye");
        waitFor(app, () -> lines(app) == 2);
        assertEquals("hola", text(row(app, 0), R.id.firstLangLabel));
        assertEquals("hello", text(row(app, 0), R.id.secondLangLabel));
        assertEquals("goodbye", text(row(app, 1), R.id.firstLangLabel));
        assertEquals("adiós", text(row(app, 1), R.id.secondLangLabel));

        row(app, 0).findViewById(R.id.playButton).performClick();
        app.idle(500);
        assertEquals("hello", shadowOf(tts).getLastSpokenText());
        row(app, 1).findViewById(R.id.actionButton).performClick();
        app.idle(500);
        ClipboardManager clipboard = (ClipboardManager) app.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("adiós", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        leave(app, R.id.positiveButton);
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertNotEquals(R.id.voiceConversationFragment, app.screen());
        // Leaving the screen releases the speech engine.
        assertTrue(shadowOf(tts).isShutdown());
        waitFor(app, () -> savedConversations(app) == 1);

        Bundle saved = new Bundle();
        saved.putInt("conversationId", 1);
        app.nav().navigate(R.id.voiceConversationFragment, saved);
        app.idle(1_000);
        waitFor(app, () -> lines(app) == 2);
        assertEquals("adiós", text(row(app, 1), R.id.secondLangLabel));
        assertEquals(View.GONE, app.activity.findViewById(R.id.firstButton).getVisibility());
        // A saved conversation leaves without the save-or-skip dialog.
        app.click(R.id.backButton);
        assertNotEquals(R.id.voiceConversationFragment, app.screen());
    }

    @Test
    public void skipSavesNothing() throws Exception {
        AppRun app = open(true, null);
        speak(app, R.id.firstButton, "hola");
        waitFor(app, () -> lines(app) == 1);
        leave(app, R.id.negativeButton);
        assertNotEquals(R.id.voiceConversationFragment, app.screen());
        assertEquals(0, savedConversations(app));
    }

    @Test
    public void silenceAndOfflineMakeNoLine() throws Exception {
        AppRun app = open(false, null);
        // an answer without a list of candidates is silence as well
        app.click(R.id.firstButton);
        Intent request = shadowOf(app.activity).getNextStartedActivityForResult().intent;
        shadowOf(app.activity).receiveResult(request, Activity.RESULT_OK, new Intent());
        app.idle(500);
        assertEquals("You have not said anything", ShadowToast.getTextOfLatestToast());
        speak(app, R.id.firstButton, " ");
        assertEquals("You have not said anything", ShadowToast.getTextOfLatestToast());
        // Offline, the phrase is not translated: the no-internet sheet is shown instead.
        speak(app, R.id.firstButton, "hola");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, lines(app));
    }
}
