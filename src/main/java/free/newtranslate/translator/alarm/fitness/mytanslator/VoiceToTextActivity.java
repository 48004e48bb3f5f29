/*
 * Voice input screen. The mic button starts the system speech recogniser for a result, and
 * onActivityResult copies the best match into spokenText and the result view. The speak button
 * forwards spokenText to SpeakTextActivity. spokenText starts empty, so tapping speak before any
 * recognition sends an empty text.
 */
package free.newtranslate.translator.alarm.fitness.mytanslator;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.translate.voice.speech.language.camera.translation.free.R;

import java.util.ArrayList;

/**
 * Written from its callers: home opens it with no extras. The mic asks the speech recogniser in
 * the saved source language, as home does; the recognised text is shown and can be handed to
 * SpeakTextActivity under the "main_txt_trans" action, as home hands it.
 */
public final class VoiceToTextActivity extends AppCompatActivity {
    public TextView result;
    public String spokenText = "";

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.free_activity_voice_to_text);
        result = findViewById(R.id.voice_result);
        findViewById(R.id.voice_mic).setOnClickListener(v -> {
            // The language is read on each tap, so a change to the saved source language takes
            // effect without reopening the screen.
            String lang = PreferenceManager.getDefaultSharedPreferences(this)
                    .getString(getString(R.string.shared_sourcelang), "en");
            Intent speechIntent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
            speechIntent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
            speechIntent.putExtra("android.speech.extra.LANGUAGE", lang);
            speechIntent.putExtra("android.speech.extra.PROMPT", getString(R.string.speech_prompt));
            try {
                // Request code 3 ties the reply to this launch in onActivityResult. With no
                // recogniser installed, startActivityForResult throws ActivityNotFoundException,
                // which is shown as a not-supported toast.
                startActivityForResult(speechIntent, 3);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, getString(R.string.language_not_supported), Toast.LENGTH_SHORT).show();
            }
        });
        findViewById(R.id.voice_speak).setOnClickListener(v -> {
            Intent speakIntent = new Intent(this, SpeakTextActivity.class);
            // The action and extra name must match what SpeakTextActivity checks, or the text is
            // not copied into its input.
            speakIntent.setAction("main_txt_trans");
            speakIntent.putExtra("source_txt", spokenText);
            startActivity(speakIntent);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, other request codes and a missing intent are ignored, leaving the
        // previous text in place.
        if (requestCode == 3 && resultCode == RESULT_OK && data != null) {
            ArrayList<String> matches = data.getStringArrayListExtra("android.speech.extra.RESULTS");
            if (matches != null && !matches.isEmpty()) {
                // The recogniser lists matches best first, so index 0 is taken; a null or empty
                // list changes nothing.
                spokenText = matches.get(0);
                result.setText(spokenText);
            }
        }
    }
}
