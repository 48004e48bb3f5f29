/*
 * Robolectric tests that drive the voice translation screen end to end against a local translate
 * server, which is built from stubs/server/data/words.tsv, started once for the class and reached
 * through the translator.translate.url property. Each test opens the screen through
 * openVoiceScreen, taps the mic, and answers the recogniser by sending a result to the shadow
 * activity. It then reads the screen's text views, the fragment's view model and TtsManager, the
 * clipboard, the started intents and the translation_history table. Work on the IO dispatcher
 * finishes on real threads, so every such check goes through poll, which sleeps and idles the main
 * looper in turns.
 */
package com.example.all_languages_translator_ga_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.translator.ui.LanguageSelectSheet;
import app.translator.ui.ResultBottomSheet;
import app.tts.TtsManager;
import app.viewmodel2.TranslateViewModel;

import com.example.all_languages_translator_ga_new.presentation.views.fragments.voice_translation.VoiceTranslatorFragment;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import prefs.PreferencesHolder;
import server.TranslateServer;
import states.ConversationState;

/** Voice translation, reached from home's voice translation tile. */
@RunWith(RobolectricTestRunner.class)
public class VoiceTranslationTest {
    /**
     * One server for all tests in the class, so its URL stays the same for every app run.
     */
    private static TranslateServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new TranslateServer(new File("stubs/server/data/words.tsv"));
        // The URL that start() returns is published as a system property before any test creates
        // an AppRun.
        System.setProperty("translator.translate.url", server.start());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Past the splash to home, then to the voice screen as home's voice translation tile does
     * (the tile itself is the home screen's test).
     */
    private static AppRun openVoiceScreen() {
        // commit() writes synchronously, so the intro status is stored before AppRun starts the
        // activity.
        PreferencesHolder.sharedPrefs.edit().putString("lang_intro_status", "done").commit();
        AppRun app = new AppRun();
        online(app.activity);
        online(app.activity.getApplicationContext());
        app.passSplash();
        app.nav().navigate(R.id.homeFragment);
        // idle returns the AppRun, so the navigation to the voice screen chains straight after
        // home has settled.
        app.idle(1_000).nav().navigate(R.id.lorleLinFragment);
        app.idle(1_000);
        // Fails early if navigation did not land on the voice screen, before any mic tap is
        // attempted.
        assertEquals(R.id.lorleLinFragment, app.screen());
        return app;
    }

    private static void online(Context context) {
        AppRun.online(context);
    }

    private static VoiceTranslatorFragment fragment(AppRun app) {
        // The voice fragment is the nav host's primary navigation fragment; if another screen is
        // current, the cast throws ClassCastException.
        NavHostFragment host = (NavHostFragment) app.activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_container);
        return (VoiceTranslatorFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static String text(AppRun app, int id) {
        return ((TextView) app.activity.findViewById(id)).getText().toString();
    }

    /** Waits for work on the IO dispatcher (the translate server, Room), idling the main looper. */
    private static void poll(AppRun app, BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of a 100 ms real sleep, about 20 seconds of waiting, before the
        // assertion below fails.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            app.idle(100);
        }
        // The message reports both texts and the view model's current result state. It is built
        // before assertTrue runs, so these views and the fragment must exist even when the
        // condition holds.
        assertTrue("condition not reached: source '" + text(app, R.id.tvSourceText) + "', target '"
                + text(app, R.id.tvTargetText) + "', state " + fragment(app).speechViewModel.getValue().result.getValue(), done.getAsBoolean());
    }

    /** Taps the mic and answers the recogniser the fragment starts with the given results. */
    private static Intent speak(AppRun app, int resultCode, String... results) {
        app.click(R.id.ivMic);
        ShadowActivity shadow = shadowOf(app.activity);
        // The tap must have started exactly the activity taken here; a null means the fragment
        // started no recogniser.
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertNotNull("no recogniser started", started);
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, started.intent.getAction());
        Intent data = new Intent();
        // A null array leaves EXTRA_RESULTS out of the answer, which is how the "empty answer"
        // case is sent.
        if (results != null) {
            data.putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(results)));
        }
        shadow.receiveResult(started.intent, resultCode, data);
        app.idle(500);
        // The request intent is returned so a test can check what the fragment asked for, such as
        // its EXTRA_LANGUAGE.
        return started.intent;
    }

    private static int historyRows(AppRun app, String detected, String translated) {
        File file = app.activity.getDatabasePath("translation_database");
        // No database file yet means nothing was saved, so the count is 0 rather than an error.
        if (!file.exists()) return 0;
        try {
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("SELECT COUNT(*) FROM translation_history WHERE detectedText = ? AND translatedText = ?",
                     new String[] {detected, translated})) {
            c.moveToFirst();
            return c.getInt(0);
        }
        } catch (android.database.sqlite.SQLiteException notYetCreated) {
            return 0;
        }
    }

    @Test
    public void spokenPhraseIsTranslatedShownAndSaved() throws Exception {
        AppRun app = openVoiceScreen();
        Intent asked = speak(app, Activity.RESULT_OK, "hola amigo");
        // The recogniser is asked for es-ES, the source language the screen starts with.
        assertEquals("es-ES", asked.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        poll(app, () -> text(app, R.id.tvTargetText).length() > 0);
        assertEquals("hola amigo", text(app, R.id.tvSourceText));
        assertEquals("hello friend", text(app, R.id.tvTargetText));
        // Exactly one row is required, so a phrase saved twice also fails the test.
        poll(app, () -> historyRows(app, "hola amigo", "hello friend") == 1);
        // While a request runs (here the view model's state is set, as a slow network leaves
        // it), both language selectors are greyed out; the result gives both back.
        TranslateViewModel model = fragment(app).speechViewModel.getValue();
        model.mutableResult.setValue(ConversationState.Listening.INSTANCE);
        app.idle(100);
        assertFalse(app.activity.findViewById(R.id.flowSourceLanguage).isEnabled());
        // A Success state carries the translated text and its language code; it should bring both
        // selectors back to enabled.
        model.mutableResult.setValue(new ConversationState.Success("hello friend", "en"));
        app.idle(100);
        assertTrue(app.activity.findViewById(R.id.flowSourceLanguage).isEnabled());
        assertTrue(app.activity.findViewById(R.id.flowTargetLanguage).isEnabled());
    }

    @Test
    public void translationIsSpokenCopiedSharedAndShownFullScreen() throws Exception {
        AppRun app = openVoiceScreen();
        speak(app, Activity.RESULT_OK, "hola");
        poll(app, () -> text(app, R.id.tvTargetText).equals("hello"));
        VoiceTranslatorFragment voice = fragment(app);

        // presenter is the fragment's TtsManager, and its tts field is the TextToSpeech instance
        // that Robolectric shadows.
        TtsManager tts = voice.presenter;
        // The speech engine answers ready, as a device's engine does.
        shadowOf(tts.tts).getOnInitListener().onInit(android.speech.tts.TextToSpeech.SUCCESS);
        app.click(R.id.ivSpeakTarget);
        // Polled rather than asserted at once, since the spoken text is checked through the shadow
        // after the tap settles.
        poll(app, () -> "hello".equals(shadowOf(tts.tts).getLastSpokenText()));

        app.click(R.id.ivCopy);
        ClipboardManager clipboard = (ClipboardManager) app.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("hello", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        app.click(R.id.ivShare);
        Intent chooser = shadowOf(app.activity).getNextStartedActivity();
        // Sharing opens a chooser; the intent it wraps in EXTRA_INTENT carries the translated
        // text.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("hello", share.getStringExtra(Intent.EXTRA_TEXT));

        app.click(R.id.ivExpandTarget);
        Fragment sheet = app.activity.getSupportFragmentManager().findFragmentByTag("DIALOG_FULL_SCREEN_TEXT");
        // instanceof is also false when no fragment has that tag, so a sheet that never opened
        // fails here.
        assertTrue(sheet instanceof ResultBottomSheet);
    }

    @Test
    public void pickingTargetRetranslatesAndSwapExchangesSides() throws Exception {
        AppRun app = openVoiceScreen();
        speak(app, Activity.RESULT_OK, "hola");
        poll(app, () -> text(app, R.id.tvTargetText).equals("hello"));
        VoiceTranslatorFragment voice = fragment(app);

        app.click(R.id.flowTargetLanguage);
        // loadingDialog is the field that holds the language sheet opened by the target selector
        // tap.
        LanguageSelectSheet sheet = voice.loadingDialog;
        assertNotNull(sheet);
        assertTrue(sheet.isAdded());
        // French picked in the sheet (the sheet's own list is the language screens' test): the
        // sheet saves the target as its list does, then closes.
        PreferencesHolder.sharedPrefs.edit().putString("TARGET_LANG_POS_New", "French")
                .putString("TARGET_LANG_CODE", "fr-FR").commit();
        // Closing the sheet is what makes the screen reread the stored target and translate "hola"
        // again, giving "bonjour".
        sheet.dismiss();
        app.idle(1_000);
        poll(app, () -> text(app, R.id.tvTargetText).equals("bonjour"));
        assertEquals("French", text(app, R.id.tvTargetLanguage));

        // Swapping moves the French text and label to the source side and puts the original "hola"
        // on the target side.
        app.click(R.id.ivSwap);
        poll(app, () -> text(app, R.id.tvSourceText).equals("bonjour"));
        assertEquals("hola", text(app, R.id.tvTargetText));
        assertEquals("French", text(app, R.id.tvSourceLanguage));
    }

    @Test
    public void noRecognisedSpeechLeavesTheScreenAsItWas() throws Exception {
        AppRun app = openVoiceScreen();
        // Cancelled and empty answers change nothing.
        speak(app, Activity.RESULT_CANCELED, "hola");
        speak(app, Activity.RESULT_OK, (String[]) null);
        assertEquals("", text(app, R.id.tvSourceText));
        // Neither answer above shows a toast, so no toast has been recorded yet.
        assertNull(ShadowToast.getTextOfLatestToast());
        // A blank phrase is not translated: the toast says it was not recognised.
        speak(app, Activity.RESULT_OK, "  ");
        assertEquals(app.activity.getString(R.string.speech_not_recognized), ShadowToast.getTextOfLatestToast());
        assertEquals("", text(app, R.id.tvTargetText));
        // The screen stays open after unrecognised speech.
        assertEquals(R.id.lorleLinFragment, app.screen());
    }
}
