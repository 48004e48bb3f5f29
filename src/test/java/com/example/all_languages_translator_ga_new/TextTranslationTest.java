/*
 * Robolectric tests of the text translation screen against a local TranslateServer. The server is
 * loaded from words.tsv and started for each test, and its URL is published through the
 * translator.translate.url system property. openTextScreen passes the splash, marks the network
 * online and opens the screen. The request runs on Dispatchers.IO, so the helpers poll: they sleep
 * so the background thread can finish, then idle the main looper so the result reaches the views.
 * Toasts, the clipboard, the TTS shadow and the Room database file are checked to confirm each
 * action, such as translating, copying, pasting, speaking, speech input and switching languages.
 */
package com.example.all_languages_translator_ga_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.speech.tts.TextToSpeech;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.translator.ui.LanguageSelectSheet;
import app.tts.TtsManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

import prefs.PreferencesHolder;
import server.TranslateServer;

@RunWith(RobolectricTestRunner.class)
public class TextTranslationTest {
    /**
     * A new server is created for each test, and stopServer() stops it.
     */
    private TranslateServer server;

    @Before
    public void startServer() throws Exception {
        server = new TranslateServer(new File("stubs/server/data/words.tsv"));
        TtsManager.instance = null; // one engine per test's application
        // start() returns the server's URL, which goes into the system property so the app sends
        // its requests to this server.
        System.setProperty("translator.translate.url", server.start());
    }

    @After
    public void stopServer() {
        server.stop();
        // The property is cleared so that no later test points the app at a stopped server.
        System.clearProperty("translator.translate.url");
    }

    /** Onboarding is reached from the start (StartTest), then the text screen is opened. */
    /** Wi-Fi with internet, or a network without it. */
    static void network(AppRun app, boolean online) {
        // Online means a Wi-Fi transport with the INTERNET capability. Offline means an empty set
        // of capabilities on the same active network.
        ConnectivityManager cm = (ConnectivityManager) app.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        // The capabilities are set on the active network.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    static AppRun openTextScreen() {
        PreferencesHolder.sharedPrefs.edit().putString("lang_intro_status", "done").commit();
        AppRun app = new AppRun().passSplash();
        network(app, true);
        app.nav().navigate(R.id.textTranslationFragment);
        app.idle(2_000);
        assertEquals(R.id.textTranslationFragment, app.screen());
        return app;
    }

    static String text(AppRun app, int id) {
        return ((TextView) app.activity.findViewById(id)).getText().toString();
    }

    static void type(AppRun app, String words) {
        ((EditText) app.activity.findViewById(R.id.sourceEtv)).setText(words);
    }

    /** Idles the main looper until the view shows text; the request runs on Dispatchers.IO. */
    static String awaitText(AppRun app, int id) throws InterruptedException {
        // This polls at most 200 times, sleeping 100 ms and idling 200 ms each time, which is
        // about 20 seconds of wall time. It stops as soon as the view has any text, so it only
        // suits a view that starts empty. If nothing arrives it returns the empty text.
        for (int i = 0; i < 200 && text(app, id).isEmpty(); i++) {
            Thread.sleep(100);
            app.idle(200);
        }
        return text(app, id);
    }

    /** The first row of translation_history, read from the app's Room database file. */
    static String awaitHistory(AppRun app) throws InterruptedException {
        // The file is read directly in read-only mode, which checks what Room wrote without going
        // through the app's own queries.
        File file = app.activity.getDatabasePath("translation_database");
        for (int i = 0; i < 50; i++) {
            app.idle(100);
            if (file.exists()) {
                try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
                     Cursor c = db.rawQuery("SELECT detectedText, translatedText FROM translation_history", null)) {
                    if (c.moveToFirst()) {
                        // A row reads as detected text, then " -> ", then the translation, for
                        // example "hola amigo -> hello friend".
                        return c.getString(0) + " -> " + c.getString(1);
                    }
                } catch (RuntimeException notYet) {
                    // the table is created on the first insert
                }
            }
            Thread.sleep(100);
        }
        // An empty string means no row appeared within about 50 tries, so the caller's assertion
        // fails.
        return "";
    }

    @Test
    public void typedTextIsTranslatedAndSaved() throws Exception {
        AppRun app = openTextScreen();
        type(app, "hola amigo");
        // This test starts the translation by touching translateBtn at (5, 5). The other tests tap
        // transparentActionBtn.
        AppRun.touch(app.activity.findViewById(R.id.translateBtn), 5, 5);
        app.idle(1_100);
        assertEquals("hello friend", awaitText(app, R.id.targetTextView));
        assertEquals("hola amigo", text(app, R.id.sourceTextView));
        assertEquals("hola amigo -> hello friend", awaitHistory(app));
        // The loading state's lock on the input, both language frames and history is lifted.
        for (int id : new int[] {R.id.sourceEtv, R.id.sourceLanguageFrame, R.id.targetLanguageFrame, R.id.historyButton}) {
            assertTrue(app.activity.findViewById(id).isEnabled());
        }

        // A per cent sign is masked for the request and put back in the translation.
        type(app, "hola 50%");
        AppRun.touch(app.activity.findViewById(R.id.translateBtn), 5, 5);
        // The target already shows "hello friend", so awaitText would return at once. The loop
        // waits for the exact new text instead.
        for (int i = 0; i < 100 && !text(app, R.id.targetTextView).equals("hello 50%"); i++) {
            Thread.sleep(100);
            app.idle(200);
        }
        assertEquals("hello 50%", text(app, R.id.targetTextView));
    }

    @Test
    public void emptyInputIsIgnoredOnlineAndOfflineShowsTheNoInternetSheet() throws Exception {
        AppRun app = openTextScreen();
        // With empty input and a network, the tap must give no result, no result layout and no
        // dialog.
        app.click(R.id.transparentActionBtn);
        // The sleep gives any background request a chance to finish before the checks.
        Thread.sleep(300);
        app.idle(1_000);
        assertEquals("", text(app, R.id.targetTextView));
        assertTrue(app.activity.findViewById(R.id.resultLayout).getVisibility() != View.VISIBLE);
        assertEquals(null, ShadowDialog.getLatestDialog());

        // The same empty-input tap while offline shows the no-internet sheet.
        network(app, false);
        app.click(R.id.transparentActionBtn);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(sheet);
        assertTrue(sheet.isShowing());
    }

    @Test
    public void serverDownShowsTheTranslationError() throws Exception {
        AppRun app = openTextScreen();
        // The server is stopped before the request, so the request fails and the translation_error
        // toast is awaited.
        server.stop();
        type(app, "hola");
        app.click(R.id.transparentActionBtn);
        String error = app.activity.getString(R.string.translation_error);
        for (int i = 0; i < 200 && !error.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(100);
            app.idle(200);
        }
        assertEquals(error, ShadowToast.getTextOfLatestToast());
        assertEquals("", text(app, R.id.targetTextView));
        // After the failure the target stays empty and the history button is enabled again, so the
        // loading lock is lifted.
        assertTrue(app.activity.findViewById(R.id.historyButton).isEnabled());
    }

    @Test
    public void fullScreenSheetShowsTheTextAndRefusesEmptyText() throws Exception {
        AppRun app = openTextScreen();
        // With nothing typed, the full-screen action only shows the empty_text_to_show toast.
        app.click(R.id.speakerTv);
        assertEquals(app.activity.getString(R.string.empty_text_to_show), ShadowToast.getTextOfLatestToast());
        type(app, "buenos dias");
        app.idle(2_000);
        app.click(R.id.speakerTv);
        app.idle(2_000);
        Fragment sheet = app.activity.getSupportFragmentManager().findFragmentByTag("DIALOG_FULL_SCREEN_TEXT");
        assertNotNull(sheet);
        TextView shown = sheet.requireView().findViewById(R.id.resultText);
        // No translation ran, so the sheet shows the typed source text.
        assertEquals("buenos dias", shown.getText().toString());
    }

    @Test
    public void recognisedSpeechLandsInTheInput() {
        AppRun app = openTextScreen();
        app.click(R.id.ivSpeakTarget);
        // Speech input is started for a result with the recognize-speech action, and receiveResult
        // hands back the candidate list.
        Intent asked = shadowOf(app.activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
        ArrayList<String> heard = new ArrayList<>();
        heard.add("hola amigo");
        shadowOf(app.activity).receiveResult(asked, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, heard));
        app.idle(500);
        assertEquals("hola amigo", text(app, R.id.sourceEtv));

        // an empty list of candidates shows the code's toast
        app.click(R.id.ivSpeakTarget);
        asked = shadowOf(app.activity).getNextStartedActivityForResult().intent;
        shadowOf(app.activity).receiveResult(asked, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>()));
        app.idle(500);
        assertEquals(app.activity.getString(R.string.empty_result_received), ShadowToast.getTextOfLatestToast());
    }

    /** Translates the typed words and waits for the result. */
    static void translate(AppRun app, String words, String expected) throws InterruptedException {
        type(app, words);
        app.click(R.id.transparentActionBtn);
        // This relies on awaitText, so it is only suited to a target that starts empty. The first
        // translation on a fresh screen is one such case.
        assertEquals(expected, awaitText(app, R.id.targetTextView));
    }

    static int drawableRes(AppRun app, int id) {
        // getCreatedFromResId gives the drawable resource the image was set from, which is how the
        // speaker icon's state is checked.
        return shadowOf(((ImageView) app.activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void copyShareClearAndPasteActOnTheTexts() throws Exception {
        AppRun app = openTextScreen();
        translate(app, "hola amigo", "hello friend");
        ClipboardManager clipboard = (ClipboardManager) app.activity.getSystemService(Context.CLIPBOARD_SERVICE);

        app.click(R.id.copyTargetBtn);
        assertEquals("hello friend", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(app.activity.getString(R.string.text_copy_msg), ShadowToast.getTextOfLatestToast());

        // a text app to share with
        ResolveInfo sharer = new ResolveInfo();
        sharer.activityInfo = new ActivityInfo();
        sharer.activityInfo.packageName = "share.app";
        sharer.activityInfo.name = "share.app.Send";
        // This registers an app that can take a text/plain ACTION_SEND, so sharing has a target to
        // resolve.
        shadowOf(app.activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("text/plain"), sharer);
        app.click(R.id.shareTargetBtn);
        Intent chooser = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("hello friend", sent.getStringExtra(Intent.EXTRA_TEXT));

        app.click(R.id.sourceClearBtn);
        assertEquals("", text(app, R.id.sourceEtv));
        app.click(R.id.pasteBtn);
        // Paste puts in the clipboard text that copy stored earlier, "hello friend".
        assertEquals("hello friend", text(app, R.id.sourceEtv));
        // a selection made backwards is replaced as well
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "X"));
        ((EditText) app.activity.findViewById(R.id.sourceEtv)).setSelection(8, 2);
        app.click(R.id.pasteBtn);
        // The selection from 8 back to 2 covers "llo fr" in "hello friend". Replacing it with "X"
        // leaves "he" + "X" + "iend", which is "heXiend".
        assertEquals("heXiend", text(app, R.id.sourceEtv));

        // an empty clipboard pastes nothing and says so
        clipboard.setPrimaryClip(ClipData.newPlainText("text", ""));
        app.click(R.id.sourceClearBtn);
        app.click(R.id.pasteBtn);
        // With an empty clipboard the cleared input stays empty and the empty_clipboard toast is
        // shown.
        assertEquals("", text(app, R.id.sourceEtv));
        assertEquals(app.activity.getString(R.string.empty_clipboard), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void speakReadsTheTranslationAloudAndTheIconShowsPlayingThenStopped() throws Exception {
        AppRun app = openTextScreen();
        translate(app, "hola amigo", "hello friend");
        TextToSpeech tts = TtsManager.instance.tts;
        // The init listener is called with SUCCESS by hand so the manager treats the engine as
        // ready before the tap.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        app.idle(200);
        // the tap shows the playing icon at once; the engine then speaks and reports done
        app.activity.findViewById(R.id.speakTargetBtn).performClick();
        // This is checked before any idle: right after the tap, ivSpeakTarget shows
        // ic_source_lang_speaker and the progress view is visible.
        assertEquals(R.drawable.ic_source_lang_speaker, drawableRes(app, R.id.ivSpeakTarget));
        assertEquals(View.VISIBLE, app.activity.findViewById(R.id.progressSpeakTarget).getVisibility());
        app.idle(1_000);
        assertEquals("hello friend", shadowOf(tts).getLastSpokenText());
        // After idling, the spoken text is recorded, the icon is back to the play drawable and the
        // progress view is gone.
        assertEquals(R.drawable.baseline_play_circle_filled_24, drawableRes(app, R.id.ivSpeakTarget));
        assertEquals(View.VISIBLE, app.activity.findViewById(R.id.ivSpeakTarget).getVisibility());
        assertEquals(View.GONE, app.activity.findViewById(R.id.progressSpeakTarget).getVisibility());
    }

    @Test
    public void pickingAnotherTargetLanguageReTranslates() throws Exception {
        AppRun app = openTextScreen();
        translate(app, "hola amigo", "hello friend");
        app.click(R.id.targetTv);
        LanguageSelectSheet sheet = (LanguageSelectSheet) app.activity.getSupportFragmentManager()
                .findFragmentByTag("DIALOG_LANGUAGE_SELECTION");
        assertNotNull(sheet);
        // The sheet fills its list after it opens, so this waits until its adapter, its binding
        // and the RecyclerView's adapter all exist.
        for (int i = 0; i < 200 && (sheet.adapter == null || sheet.binding == null
                || ((RecyclerView) sheet.binding.recyclerView).getAdapter() == null); i++) {
            Thread.sleep(100);
            app.idle(200);
        }
        ((EditText) sheet.binding.edtSearch).setText("French");
        app.idle(200);
        RecyclerView list = (RecyclerView) sheet.binding.recyclerView;
        // The list is measured and laid out by hand at 480 by 800, so that a view holder exists
        // for position 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        app.idle(1_000);
        assertEquals("French", text(app, R.id.targetLanguageTv));
        // The old translation is still showing, so this polls for the exact French text rather
        // than for any text.
        for (int i = 0; i < 200 && !text(app, R.id.targetTextView).equals("bonjour ami"); i++) {
            Thread.sleep(100);
            app.idle(200);
        }
        assertEquals("bonjour ami", text(app, R.id.targetTextView));
    }
}
