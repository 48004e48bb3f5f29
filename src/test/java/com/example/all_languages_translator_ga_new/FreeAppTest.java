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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The free app's screens, each started by intent as Android starts them. */
@RunWith(RobolectricTestRunner.class)
public class FreeAppTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Polls until the history list has loaded (AsyncTask on a background thread). */
    private static void waitForList(HistoryActivity activity) throws InterruptedException {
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
        assertEquals(1, pager.getCurrentItem());
        intro.findViewById(R.id.button_next).performClick();
        Intent next = shadowOf(intro).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName().endsWith("mytanslator.MainActivity"));
        assertTrue(intro.isFinishing());
    }

    @Test
    public void typedTextTranslatesAndHistoryListsAndClearsIt() throws Exception {
        TextTranslateActivity translate = Robolectric.buildActivity(TextTranslateActivity.class,
                new Intent().setAction("main")).setup().get();
        ((EditText) translate.findViewById(R.id.inputEditText)).setText("hello");
        translate.findViewById(R.id.translateButton).performClick();
        idle();
        assertEquals("hola", ((TextView) translate.findViewById(R.id.outputText)).getText().toString());

        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        waitForList(history);
        RecyclerView list = history.findViewById(R.id.rv_downloadvideos);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, history.findViewById(R.id.lay_no_conv).getVisibility());

        history.findViewById(R.id.clear_all).performClick();
        idle();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, history.findViewById(R.id.lay_no_conv).getVisibility());
    }

    @Test
    public void emptyInputIsRefusedAndEmptyHistoryShowsEmptyState() throws Exception {
        TextTranslateActivity translate = Robolectric.buildActivity(TextTranslateActivity.class,
                new Intent().setAction("main")).setup().get();
        translate.findViewById(R.id.translateButton).performClick();
        idle();
        assertEquals("Enter Text First", ShadowToast.getTextOfLatestToast());

        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        waitForList(history);
        assertEquals(View.VISIBLE, history.findViewById(R.id.lay_no_conv).getVisibility());
    }

    @Test
    public void voiceInputReachesSpeakScreenWhichSpeaksIt() {
        VoiceToTextActivity voice = Robolectric.buildActivity(VoiceToTextActivity.class).setup().get();
        voice.findViewById(R.id.voice_mic).performClick();
        Intent asked = shadowOf(voice).getNextStartedActivityForResult().intent;
        assertEquals("android.speech.action.RECOGNIZE_SPEECH", asked.getAction());
        Intent data = new Intent().putStringArrayListExtra("android.speech.extra.RESULTS",
                new ArrayList<>(Arrays.asList("hello")));
        shadowOf(voice).receiveResult(asked, Activity.RESULT_OK, data);
        assertEquals("hello", ((TextView) voice.findViewById(R.id.voice_result)).getText().toString());

        voice.findViewById(R.id.voice_speak).performClick();
        Intent toSpeak = shadowOf(voice).getNextStartedActivity();
        assertEquals(SpeakTextActivity.class.getName(), toSpeak.getComponent().getClassName());
        SpeakTextActivity speak = Robolectric.buildActivity(SpeakTextActivity.class, toSpeak).setup().get();
        assertEquals("hello", ((EditText) speak.findViewById(R.id.speak_text_input)).getText().toString());
        speak.findViewById(R.id.speak_button).performClick();
        assertEquals("hello", shadowOf(speak.tts).getLastSpokenText());
    }

    @Test
    public void noSpeechRecogniserShowsToast() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).checkActivities(true);
        VoiceToTextActivity voice = Robolectric.buildActivity(VoiceToTextActivity.class).setup().get();
        voice.findViewById(R.id.voice_mic).performClick();
        assertEquals("Language not supported", ShadowToast.getTextOfLatestToast());
    }
}
