package app.tts;

import android.speech.tts.TextToSpeech;

import coroutines.CoroutineDispatchers;
import coroutines.CoroutineLauncher;

import dispatchers.ConfigurationHolder;
import dispatchers.MainDispatchers;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final TtsManager manager;

    public TtsInitListener(TtsManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onInit(int status) {
        TtsManager ttsManager = this.manager;
        // ready becomes true only on SUCCESS, and speak and setLocale2 refuse to run until it is
        // set. On failure ready stays false and the callback, if any, is told.
        if (status == TextToSpeech.SUCCESS) {
            ttsManager.ready = true;
            common.Analytics.log("TTSManager", "TTS Initialization success.");

            ConfigurationHolder configurationHolder = CoroutineDispatchers.IO;
            CoroutineLauncher.launch(CoroutineLauncher.scopeOf(MainDispatchers.INSTANCE), null, null,
                    new DefaultLocaleJob(ttsManager, null), 3);
        } else {
            common.Analytics.log("TTSManager", "TTS Initialization failed.");
            TtsCallback ttsCallback = ttsManager.callback;
            if (ttsCallback != null) {
                ttsCallback.onError("TTS Initialization failed.");
            }
        }
    }
}
