/*
 * For kind 2, speaks the activity's searchWord in US English; other kinds do nothing. The first
 * tap creates the TextToSpeech engine and speaks from its init callback only once status is
 * SUCCESS, because the engine cannot speak before it is ready. Later taps reuse the engine
 * directly.
 */
package listeners;

import android.speech.tts.TextToSpeech;
import android.view.View;

import free.newtranslate.translator.alarm.fitness.mytanslator.DictionaryActivity;

import java.util.Locale;

/** Click actions of the dictionary screen; kind 2 speaks the searched word. */
public final class ActionClickListener implements View.OnClickListener {
    public final DictionaryActivity activity;
    public final int kind;

    public ActionClickListener(DictionaryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 2) {
            // The word is read at tap time, so the first tap speaks that word even if searchWord
            // changes before the engine is ready.
            String word = activity.searchWord;
            if (activity.textToSpeech == null) {
                activity.textToSpeech = new TextToSpeech(activity, status -> {
                    if (status == TextToSpeech.SUCCESS) {
                        activity.textToSpeech.setLanguage(Locale.US);
                        // QUEUE_FLUSH cuts off any speech still playing, so repeated taps restart
                        // the word rather than queue it.
                        activity.textToSpeech.speak(word, TextToSpeech.QUEUE_FLUSH, null, null);
                    }
                });
            } else {
                activity.textToSpeech.speak(word, TextToSpeech.QUEUE_FLUSH, null, null);
            }
        }
    }
}
