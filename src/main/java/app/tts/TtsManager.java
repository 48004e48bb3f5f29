/*
 * Holds a single app-wide speech engine and turns requests to speak, stop or change locale into
 * coroutine jobs launched on the main dispatcher. speak and setLocale2 act only after
 * TtsInitListener has marked the engine ready, and report an error through the callback otherwise.
 * stop is sent in every case.
 */
package app.tts;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

public final class TtsManager {
    /**
     * volatile so that the unlocked first read in getInstance sees a fully set-up manager.
     */
    public static volatile TtsManager instance;
    public static final Object lock;

    static {
        lock = new Object();
    }

    public TextToSpeech tts;
    /**
     * Set to true by TtsInitListener on a successful init and never reset here.
     */
    public boolean ready;
    /**
     * Optional receiver of start, done and error events; every use checks it for null first.
     */
    public TtsCallback callback;


    public final void setLocale2(Locale locale) {
        analytics.Analytics.log("TTSManager", "setLocale() call");
        if (!this.ready) {
            TtsCallback callback = this.callback;
            if (callback != null) {
                callback.onError("TTS is not initialized.");
            }
        } else {
            CoroutineDispatcher configurationHolder = Dispatchers.getIO();
            // Each call builds a new scope on the main dispatcher; the job only sets the language
            // and logs results the engine rejects.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetLocaleJob(this, locale, null));
        }
    }


    public final void speak(String text) {
        if (!ready) {
            analytics.Analytics.log("TTSManager", "TTS is not initialized.");
            TtsCallback callback = this.callback;
            if (callback != null) {
                callback.onError("TTS is not initialized.");
            }
        } else {
            CoroutineDispatcher configurationHolder = Dispatchers.getIO();
            // Launched without waiting, so speak returns before any text is queued.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SpeakJob(this, text, null));
        }
    }


    public final void stop() {
        analytics.Analytics.log("TTSManager", "Stop call");
        CoroutineDispatcher configurationHolder = Dispatchers.getIO();
        // Not gated on ready; StopJob skips the engine call when there is no engine.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StopJob(this, null));
    }

    /** One manager for the app; the engine reports to TtsInitListener once it is bound. */
    public static TtsManager getInstance(Context context) {
        TtsManager manager = instance;
        if (manager == null) {
            // Double-checked: the lock is taken only while no instance exists, and the second read
            // keeps two threads from both building an engine.
            synchronized (lock) {
                manager = instance;
                if (manager == null) {
                    manager = new TtsManager();
                    // Uses the application context, so the long-lived engine holds no reference to
                    // a shorter-lived context.
                    manager.tts = new TextToSpeech(context.getApplicationContext(), new TtsInitListener(manager));
                    instance = manager;
                }
            }
        }
        return manager;
    }
}
