/*
 * Forwards engine progress for the chunks queued by SpeakJob to the manager's callback, and
 * reports completion only when the last chunk finishes.
 */
package app.tts;

import android.speech.tts.UtteranceProgressListener;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class UtteranceListener extends UtteranceProgressListener {
    public final ArrayList chunks;
    public final TtsManager manager;

    public UtteranceListener(TtsManager manager, ArrayList chunks) {
        this.manager = manager;
        this.chunks = chunks;
    }

    @Override
    public final void onDone(String utteranceId) {
        // IDs follow SpeakJob's Chunk_ form, so with 3 chunks only "Chunk_2" triggers onDone. An
        // empty list compares against "Chunk_-1" and never matches.
        if (Intrinsics.areEqual(utteranceId, "Chunk_" + (this.chunks.size() - 1))) {
            TtsCallback ttsCallback = this.manager.callback;
            if (ttsCallback != null) {
                ttsCallback.onDone();
            }
        }
        analytics.Analytics.log("TTSManager", "setOnUtteranceProgressListener: onDone--" + utteranceId);
    }

    @Override
    public final void onError(String utteranceId) {
        // This overload carries no error code, so a fixed message is sent.
        TtsCallback ttsCallback = this.manager.callback;
        if (ttsCallback != null) {
            ttsCallback.onError("setOnUtteranceProgressListener");
        }
    }

    @Override
    public final void onError(String utteranceId, int errorCode) {
        TtsCallback ttsCallback = this.manager.callback;
        if (ttsCallback != null) {
            ttsCallback.onError("setOnUtteranceProgressListener: " + errorCode);
        }
        analytics.Analytics.log("TTSManager", "setOnUtteranceProgressListener: onError--" + utteranceId + "-" + errorCode);
    }

    @Override
    public final void onStart(String utteranceId) {
        // Runs for every chunk, so a multi-chunk text reports a start once per chunk.
        TtsCallback ttsCallback = this.manager.callback;
        if (ttsCallback != null) {
            ttsCallback.onStartSpeaking();
        }
        analytics.Analytics.log("TTSManager", "setOnUtteranceProgressListener: onStart--" + utteranceId);
    }
}
