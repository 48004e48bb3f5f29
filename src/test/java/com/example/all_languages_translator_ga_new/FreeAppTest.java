/*
 * Tests the free app's activities by building each directly with Robolectric's buildActivity, as
 * Android would start it from an intent, rather than navigating to it. Outgoing navigation is
 * checked by popping intents from the shadow activity's started-activity queue. Toasts and dialogs
 * are read through ShadowToast and ShadowDialog. Background work is awaited by sleeping and idling
 * the main looper. Some tests read activity fields directly (items, tts), and the rating test
 * resets the static AppState counters first so its visit count starts from zero.
 */
package com.example.all_languages_translator_ga_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.translate.voice.speech.language.camera.translation.free.R;

import free.newtranslate.translator.alarm.fitness.mytanslator.OfflineTranslateText.HistoryActivity;
import free.newtranslate.translator.alarm.fitness.mytanslator.SpeakTextActivity;
import free.newtranslate.translator.alarm.fitness.mytanslator.TextTranslateActivity;
import free.newtranslate.translator.alarm.fitness.mytanslator.VoiceToTextActivity;
import free.newtranslate.translator.alarm.fitness.mytanslator.appIntro.IntroActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The free app's screens, each started by intent as Android starts them. */
@RunWith(RobolectricTestRunner.class)
public class FreeAppTest {

    private static void idle() {
        // Advances the main looper 500 ms of simulated time, running tasks posted or delayed
        // within that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Polls until the history list has loaded (AsyncTask on a background thread). */
    private static void waitForList(HistoryActivity activity) throws InterruptedException {
        // items stays null until the background load finishes. The loop gives up after 200 rounds
        // of 100 ms without failing, leaving the later assertions to fail.
        for (int i = 0; i < 200 && activity.items == null; i++) {
            Thread.sleep(100);
            idle();
        }
    }

    @Test
    public void introNextThenLeavesForHome() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        ViewPager2 pager = intro.findViewById(R.id.mypager);
        intro.findViewById(R.id.button_next).performClick();
        idle();
        // The first Next moves the pager from index 0 to 1.
        assertEquals(1, pager.getCurrentItem());
        // With the pager on index 1, another Next starts MainActivity and finishes the intro
        // instead of paging.
        intro.findViewById(R.id.button_next).performClick();
        Intent next = shadowOf(intro).getNextStartedActivity();
        // Checked by class-name suffix, since only the component's name is compared.
        assertTrue(next.getComponent().getClassName().endsWith("mytanslator.MainActivity"));
        assertTrue(intro.isFinishing());
    }

    @Test
    public void typedTextTranslatesAndHistoryListsAndClearsIt() throws Exception {
        ActivityController<TextTranslateActivity> controller = Robolectric.buildActivity(TextTranslateActivity.class,
                new Intent().setAction("main")).setup();
        TextTranslateActivity translate = controller.get();
        ((EditText) translate.findViewById(R.id.inputEditText)).setText("hello");
        translate.findViewById(R.id.translateButton).performClick();
        idle();
        assertEquals("hola", ((TextView) translate.findViewById(R.id.outputText)).getText().toString());
        // Turned, the screen shows the kept translation again without storing it a second time.
        controller.recreate();
        idle();

        // A fresh HistoryActivity loads the stored history.
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        waitForList(history);
        RecyclerView list = history.findViewById(R.id.rv_downloadvideos);
        // Exactly one item shows that recreating the translation screen did not store the
        // translation a second time.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, history.findViewById(R.id.lay_no_conv).getVisibility());

        // Clear all empties the list at once and switches to the empty-state layout.
        history.findViewById(R.id.clear_all).performClick();
        idle();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, history.findViewById(R.id.lay_no_conv).getVisibility());
    }

    @Test
    public void emptyInputIsRefusedAndEmptyHistoryShowsEmptyState() throws Exception {
        TextTranslateActivity translate = Robolectric.buildActivity(TextTranslateActivity.class,
                new Intent().setAction("main")).setup().get();
        // The button is tapped with the input box left empty.
        translate.findViewById(R.id.translateButton).performClick();
        idle();
        assertEquals("Enter Text First", ShadowToast.getTextOfLatestToast());

        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        waitForList(history);
        // With nothing stored, the empty-state layout is visible once the list has loaded.
        assertEquals(View.VISIBLE, history.findViewById(R.id.lay_no_conv).getVisibility());
    }

    @Test
    public void voiceInputReachesSpeakScreenWhichSpeaksIt() {
        VoiceToTextActivity voice = Robolectric.buildActivity(VoiceToTextActivity.class).setup().get();
        voice.findViewById(R.id.voice_mic).performClick();
        // The mic button starts the platform speech-recognition action for a result.
        Intent asked = shadowOf(voice).getNextStartedActivityForResult().intent;
        assertEquals("android.speech.action.RECOGNIZE_SPEECH", asked.getAction());
        // The recogniser's answer is given as a string list under the standard results extra, here
        // with one entry.
        Intent data = new Intent().putStringArrayListExtra("android.speech.extra.RESULTS",
                new ArrayList<>(Arrays.asList("hello")));
        shadowOf(voice).receiveResult(asked, Activity.RESULT_OK, data);
        assertEquals("hello", ((TextView) voice.findViewById(R.id.voice_result)).getText().toString());

        voice.findViewById(R.id.voice_speak).performClick();
        // The speak button's intent is reused to build SpeakTextActivity, so whatever extras it
        // carries reach that screen.
        Intent toSpeak = shadowOf(voice).getNextStartedActivity();
        assertEquals(SpeakTextActivity.class.getName(), toSpeak.getComponent().getClassName());
        SpeakTextActivity speak = Robolectric.buildActivity(SpeakTextActivity.class, toSpeak).setup().get();
        assertEquals("hello", ((EditText) speak.findViewById(R.id.speak_text_input)).getText().toString());
        speak.findViewById(R.id.speak_button).performClick();
        // tts is the activity's TextToSpeech, whose shadow records the last text passed to speak.
        assertEquals("hello", shadowOf(speak.tts).getLastSpokenText());
    }

    @Test
    public void noSpeechRecogniserShowsToast() {
        // With activity checking on, starting an intent that nothing resolves throws
        // ActivityNotFoundException. No recogniser is registered here, so the mic tap hits that
        // case and the toast shown is checked.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).checkActivities(true);
        VoiceToTextActivity voice = Robolectric.buildActivity(VoiceToTextActivity.class).setup().get();
        voice.findViewById(R.id.voice_mic).performClick();
        assertEquals("Language not supported", ShadowToast.getTextOfLatestToast());
    }

    /** The component a home tile started (or the action of what it started). */
    private static String clickAndTakeStarted(free.newtranslate.translator.alarm.fitness.mytanslator.MainActivity home, int id) {
        // getNextStartedActivity consumes one intent from the queue per call, so each tap is
        // paired with its own intent. A tap that starts nothing leaves null, and the next line
        // then throws.
        home.findViewById(id).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        // Implicit intents such as a chooser have no component, so their action is returned
        // instead.
        return started.getComponent() != null ? started.getComponent().getClassName() : started.getAction();
    }

    @Test
    public void homeTilesOpenTheirScreensAndHomeVoiceReachesSpeakScreen() {
        // Camera is granted up front so the OCR tile opens its screen directly rather than asking
        // for permission, as it does in homeOcrWithCameraRefusedForGoodOffersAppSettings.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        free.newtranslate.translator.alarm.fitness.mytanslator.MainActivity home = Robolectric.buildActivity(
                free.newtranslate.translator.alarm.fitness.mytanslator.MainActivity.class, new Intent()).setup().get();
        // Every expected screen lives under this package prefix, some in sub-packages.
        String pkg = "free.newtranslate.translator.alarm.fitness.mytanslator.";
        assertEquals(pkg + "TextTranslateActivity", clickAndTakeStarted(home, R.id.btntxt_translator));
        assertEquals(pkg + "image_reader.CameraTranslatorActivity", clickAndTakeStarted(home, R.id.btn_camera_translator));
        assertEquals(pkg + "cameraspeak.CameraReaderCaptureActivity", clickAndTakeStarted(home, R.id.btn_ocr));
        assertEquals(pkg + "VoiceToTextActivity", clickAndTakeStarted(home, R.id.btn_voice_chat_translator));
        assertEquals(pkg + "SpeakTextActivity", clickAndTakeStarted(home, R.id.btn_speak_translator));
        assertEquals(pkg + "DictionaryActivity", clickAndTakeStarted(home, R.id.btn_dictionary));
        assertEquals(pkg + "OfflineTranslateText.HistoryActivity", clickAndTakeStarted(home, R.id.btn_history));
        assertEquals(pkg + "DocumentReaderActivity", clickAndTakeStarted(home, R.id.file_reader));

        // The home voice preview starts speech recognition, and its result is forwarded to the
        // speak screen.
        home.findViewById(R.id.voice_translate_preview).performClick();
        Intent asked = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals("android.speech.action.RECOGNIZE_SPEECH", asked.getAction());
        shadowOf(home).receiveResult(asked, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                "android.speech.extra.RESULTS", new ArrayList<>(Arrays.asList("good morning"))));
        Intent toSpeak = shadowOf(home).getNextStartedActivity();
        assertEquals(SpeakTextActivity.class.getName(), toSpeak.getComponent().getClassName());
        // The forwarded intent carries action main_txt_trans and the recognised text under
        // source_txt.
        assertEquals("main_txt_trans", toSpeak.getAction());
        assertEquals("good morning", toSpeak.getStringExtra("source_txt"));
    }

    @Test
    public void homeDrawerItemsAndExitDialogCountdown() {
        free.newtranslate.translator.alarm.fitness.mytanslator.MainActivity home = Robolectric.buildActivity(
                free.newtranslate.translator.alarm.fitness.mytanslator.MainActivity.class, new Intent()).setup().get();
        // Each drawer item starts a view intent, and only its data string is checked.
        home.findViewById(R.id.privacy_policy).performClick();
        assertEquals("https://sites.google.com/view/example-privacy/home", shadowOf(home).getNextStartedActivity().getDataString());
        assertEquals(Intent.ACTION_CHOOSER, clickAndTakeStarted(home, R.id.share));
        home.findViewById(R.id.rate_us).performClick();
        // Rate us opens a market URI built from the app's own package name.
        assertEquals("market://details?id=" + home.getPackageName(), shadowOf(home).getNextStartedActivity().getDataString());
        home.findViewById(R.id.more_apps).performClick();
        assertTrue(shadowOf(home).getNextStartedActivity().getDataString().startsWith("https://play.google.com/store/apps/developer"));

        // Exit from the drawer: the dialog counts down 03 and only then offers "yes"; "no" keeps home.
        home.findViewById(R.id.exit_app).performClick();
        android.app.Dialog exit = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("03", ((TextView) exit.findViewById(R.id.tv_timer)).getText().toString());
        assertEquals(View.GONE, exit.findViewById(R.id.yes).getVisibility());
        // Four seconds of looper time covers the three-second countdown, after which the timer is
        // hidden and Yes is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.GONE, exit.findViewById(R.id.tv_timer).getVisibility());
        assertEquals(View.VISIBLE, exit.findViewById(R.id.yes).getVisibility());
        exit.findViewById(R.id.no).performClick();
        // No dismisses the dialog and leaves home running.
        assertTrue(!exit.isShowing() && !home.isFinishing());

        // Back opens the same dialog; "yes" leaves the app.
        home.onBackPressed();
        android.app.Dialog again = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The countdown must run again before Yes appears on the new dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        again.findViewById(R.id.yes).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void homeAsksForRatingOnEleventhVisitAndHighRatingOpensStore() {
        // The static counters are reset so the visit count starts at zero and no earlier prompt
        // suppresses this one.
        state.AppState.rateCounter = 0;
        state.AppState.ratePromptShown = false;
        org.robolectric.android.controller.ActivityController<free.newtranslate.translator.alarm.fitness.mytanslator.MainActivity> controller =
                Robolectric.buildActivity(free.newtranslate.translator.alarm.fitness.mytanslator.MainActivity.class, new Intent()).setup();
        free.newtranslate.translator.alarm.fitness.mytanslator.MainActivity home = controller.get();
        // setup() is visit 1 and each pause/resume is one more, so the loop brings the count to 10
        // with no dialog shown.
        for (int visit = 2; visit <= 10; visit++) {
            controller.pause().resume();
        }
        // getLatestDialog() returning null means no dialog was shown at all during the first ten
        // visits.
        assertEquals(null, org.robolectric.shadows.ShadowDialog.getLatestDialog());
        // This resume is the eleventh visit, and the rating dialog appears.
        controller.pause().resume();
        android.app.Dialog rating = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        ((android.widget.RatingBar) rating.findViewById(R.id.dialogRatingBar)).setRating(5);
        assertEquals("market://details?id=" + home.getPackageName(), shadowOf(home).getNextStartedActivity().getDataString());
        // The rating is recorded as isRated in the ALL_LANGUAGES_RATE preferences.
        assertTrue(home.getSharedPreferences("ALL_LANGUAGES_RATE", 0).getBoolean("isRated", false));
        controller.pause().resume();
        // Once rated, the next resume hides the drawer's Rate us item.
        assertEquals(View.GONE, home.findViewById(R.id.rate_us).getVisibility());
    }

    @Test
    public void homeGoingOfflineShowsToast() {
        free.newtranslate.translator.alarm.fitness.mytanslator.MainActivity home = Robolectric.buildActivity(
                free.newtranslate.translator.alarm.fitness.mytanslator.MainActivity.class, new Intent()).setup().get();
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) home.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // With no active network, a connectivity-change broadcast reaches the app's receiver as
        // going offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        home.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        idle();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeOcrWithCameraRefusedForGoodOffersAppSettings() {
        free.newtranslate.translator.alarm.fitness.mytanslator.MainActivity home = Robolectric.buildActivity(
                free.newtranslate.translator.alarm.fitness.mytanslator.MainActivity.class, new Intent()).setup().get();
        home.findViewById(R.id.btn_ocr).performClick();
        // Without the camera grant, the OCR tile asks for permission, which Robolectric records as
        // a started REQUEST_PERMISSIONS intent.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(home).getNextStartedActivity().getAction());
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        assertEquals(1, asked.requestCode);
        // -1 is PackageManager.PERMISSION_DENIED.
        home.onRequestPermissionsResult(1, asked.requestedPermissions, new int[]{-1});
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The dialog's positive button sends the user to this app's details page in system
        // settings.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + home.getPackageName(), settings.getDataString());
    }
}
