/*
 * Text-to-speech screen. The input is prefilled only when the activity is started under
 * "main_txt_trans"; otherwise it starts empty. The speak button reads whatever the input holds
 * when it is tapped.
 */
package free.newtranslate.translator.alarm.fitness.mytanslator;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.translate.voice.speech.language.camera.translation.free.R;

import java.util.Locale;

/**
 * Written from its callers: home opens it plainly, or under the "main_txt_trans" action with the
 * recognised text in "source_txt". It reads the text aloud in the saved source language.
 */
public final class SpeakTextActivity extends AppCompatActivity {
    public EditText input;
    public TextToSpeech tts;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.free_activity_speak_text);
        input = findViewById(R.id.speak_text_input);
        Intent intent = getIntent();
        if ("main_txt_trans".equals(intent.getAction())) {
            input.setText(intent.getStringExtra("source_txt"));
        }
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Falls back to "en" when no source language has been saved; the stored code is used as a
        // Locale language.
        String lang = preferences.getString(getString(R.string.shared_sourcelang), "en");
        // The engine initialises asynchronously, so the language is applied only in this listener,
        // and not at all if initialisation fails.
        tts = new TextToSpeech(this, status -> {
            if (status == TextToSpeech.SUCCESS) {
                tts.setLanguage(new Locale(lang));
            }
        });
        // QUEUE_FLUSH cuts off any utterance in progress, so each tap speaks only the current
        // text.
        findViewById(R.id.speak_button).setOnClickListener(v ->
                tts.speak(input.getText().toString(), TextToSpeech.QUEUE_FLUSH, null, "speak_text"));
    }

    @Override
    protected void onDestroy() {
        // Stopping and then shutting down releases the engine together with the activity.
        tts.stop();
        tts.shutdown();
        super.onDestroy();
    }
}
