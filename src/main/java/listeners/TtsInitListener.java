/*
 * Receives the text-to-speech engine's start-up result and logs it. Only kind 2 acts on the
 * result: after a successful start it sets the OCR reader's engine to US English. Every other kind
 * ignores the callback.
 */
package listeners;

import android.app.Activity;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import java.util.Locale;

import free.newtranslate.translator.alarm.fitness.mytanslator.cameraspeak.CameraReaderCaptureActivity;

/** Text-to-speech start-up of the free app's screens; kind 2: the OCR reader speaks US English. */
public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final Activity activity;
    public final int kind;

    public TtsInitListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onInit(int status) {
        // The cast below is valid only when kind 2 comes with a CameraReaderCaptureActivity; any
        // other activity would throw ClassCastException after a successful start.
        if (kind == 2) {
            if (status == TextToSpeech.SUCCESS) {
                Log.d("OnInitListener", "Text to speech engine started successfully.");
                ((CameraReaderCaptureActivity) activity).tts.setLanguage(Locale.US);
            } else {
                Log.d("OnInitListener", "Error starting the text to speech engine.");
            }
        }
    }
}
