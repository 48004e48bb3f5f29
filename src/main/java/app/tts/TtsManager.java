package app.tts;

import coroutines.CoroutineDispatchers;
import coroutines.CoroutineLauncher;

import dispatchers.ConfigurationHolder;
import dispatchers.MainDispatchers;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

public final class TtsManager {
    public static volatile TtsManager instance;
    public static final factory.AdManagerFactory lock;

    static {
        lock = new factory.AdManagerFactory(22);
    }

    public TextToSpeech tts;
    public boolean ready;
    public TtsCallback callback;


    /**
     * Before init succeeds, the call is refused and the callback gets "TTS is not initialized."
     * The call is not queued for later.
     */
    public final void setLocale2(Locale locale) {
        common.Analytics.log("TTSManager", "setLocale() call");
        if (!this.ready) {
            TtsCallback callback = this.callback;
            if (callback != null) {
                callback.onError("TTS is not initialized.");
            }
        } else {
            ConfigurationHolder configurationHolder = CoroutineDispatchers.IO;
            CoroutineLauncher.launch(CoroutineLauncher.scopeOf(MainDispatchers.INSTANCE), null, null, new SetLocaleJob(this, locale, null), 3);
        }
    }


    public final void speak(String text) {
        if (!ready) {
            common.Analytics.log("TTSManager", "TTS is not initialized.");
            TtsCallback callback = this.callback;
            if (callback != null) {
                callback.onError("TTS is not initialized.");
            }
        } else {
            ConfigurationHolder configurationHolder = CoroutineDispatchers.IO;
            CoroutineLauncher.launch(CoroutineLauncher.scopeOf(MainDispatchers.INSTANCE), null, null, new SpeakJob(this, text, null), 3);
        }
    }


    /**
     * Unlike speak and setLocale2, stop is not gated on ready. StopJob itself skips a null engine.
     */
    public final void stop() {
        common.Analytics.log("TTSManager", "Stop call");
        ConfigurationHolder configurationHolder = CoroutineDispatchers.IO;
        CoroutineLauncher.launch(CoroutineLauncher.scopeOf(MainDispatchers.INSTANCE), null, null, new StopJob(this, null), 3);
    }

}
