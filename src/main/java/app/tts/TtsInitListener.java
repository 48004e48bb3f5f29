/*
 * Handles the engine's init result: success marks the manager ready and applies the default
 * locale, while failure is logged and reported through the manager's callback.
 */
package app.tts;

import android.speech.tts.TextToSpeech;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final TtsManager manager;

    public TtsInitListener(TtsManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onInit(int status) {
        TtsManager ttsManager = this.manager;
        if (status == TextToSpeech.SUCCESS) {
            // speak and setLocale2 refuse to act until this flag is set.
            ttsManager.ready = true;
            analytics.Analytics.log("TTSManager", "TTS Initialization success.");

            CoroutineDispatcher configurationHolder = Dispatchers.getIO();
            // The locale is applied in a job on a new main-dispatcher scope, not inside this
            // callback.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new DefaultLocaleJob(ttsManager, null));
        } else {
            analytics.Analytics.log("TTSManager", "TTS Initialization failed.");
            TtsCallback ttsCallback = ttsManager.callback;
            if (ttsCallback != null) {
                // Reported only when a callback is set; otherwise the failure appears only in the
                // log.
                ttsCallback.onError("TTS Initialization failed.");
            }
        }
    }
}
