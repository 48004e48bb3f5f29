/*
 * Coroutine body that speaks text of any length by cutting it into pieces of at most 4000
 * characters and queuing them as utterances Chunk_0, Chunk_1 and so on. A progress listener
 * holding the chunk list is installed so that the end of the last chunk can be reported.
 */
package app.tts;

import kotlinx.coroutines.CoroutineScope;

import android.speech.tts.TextToSpeech;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.Boxing;


public final class SpeakJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final String text;
    public final TtsManager manager;

    public SpeakJob(TtsManager manager, String text, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
        this.text = text;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SpeakJob) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        return new SpeakJob(this.manager, this.text, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        TtsManager manager = this.manager;
        String text = this.text;

        // Split the text into chunks of at most 4000 characters
        int length = text.length();
        // The capacity equals the chunk count: 9000 characters give 2 + 1 = 3 chunks, covering
        // 0-4000, 4000-8000 and 8000-9000. Empty text gives no chunks, so nothing is spoken.
        ArrayList<String> chunks = new ArrayList<>(length / 4000 + (length % 4000 == 0 ? 0 : 1));
        int end;
        // The >= 0 checks end the loop if start + 4000 overflows to a negative value; that chunk
        // is cut at the text's end instead.
        for (int start = 0; start >= 0 && start < length; start = end) {
            end = start + 4000;
            chunks.add(text.subSequence(start, end >= 0 && end <= length ? end : length).toString());
        }

        // Set before the chunks are queued too, so the progress of a quick first chunk is not missed.
        TextToSpeech listenerTts = manager.tts;
        if (listenerTts != null) {
            Boxing.boxInt(listenerTts.setOnUtteranceProgressListener(new UtteranceListener(manager, chunks)));
        }

        for (int i = 0; i < chunks.size(); i++) {
            String chunk = chunks.get(i);
            analytics.Analytics.log("TTSManager", "Speaking chunk: " + chunk + " " + i);
            TextToSpeech tts = manager.tts;
            if (tts != null) {
                // Mode 0 (QUEUE_FLUSH) on the first chunk drops anything queued earlier, and later
                // chunks use 1 (QUEUE_ADD) so they play in order. The ID must keep the Chunk_ form
                // that UtteranceListener compares against.
                Boxing.boxInt(tts.speak(chunk, i == 0 ? 0 : 1, null, "Chunk_" + i));
            }
        }

        TextToSpeech tts = manager.tts;
        if (tts != null) {
            // Installs a second listener over the same list, replacing the one set before queuing.
            Boxing.boxInt(tts.setOnUtteranceProgressListener(new UtteranceListener(manager, chunks)));
        }

        return Unit.INSTANCE;
    }
}
