package results;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import app.voice.conversation.SpeechResultHandler;

import com.example.all_languages_translator_ga_new.presentation.views.fragments.voice_conversation.VoiceConversationFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Result of an activity started for a result; kind 5 is the voice conversation's speech
 * recognizer, whose recognised text goes to SpeechResultHandler.
 */
public final class ResultCallbackHandler implements ActivityResultCallback<ActivityResult> {
    public final VoiceConversationFragment fragment;
    public final int kind;

    public ResultCallbackHandler(VoiceConversationFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        // A cancelled recognizer or one that returned nothing starts no translation.
        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new SpeechResultHandler(data, this.fragment, null));
        }
    }
}
