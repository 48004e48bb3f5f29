/*
 * Receives speech start, completion and error events from the TTS classes.
 */
package app.tts;

public interface TtsCallback {
    void onStartSpeaking();

    void onError(String errorMessage);

    void onDone();
}
