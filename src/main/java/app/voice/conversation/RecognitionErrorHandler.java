/*
 * Stops conversation playback, shows the fragment's not_understanding_try_again message as a
 * toast, and then stops the fragment's speaking. invoke creates a copy bound to the same fragment
 * and runs invokeSuspend with Unit. All the work sits in one try block whose exceptions are
 * printed, so a failure at any step skips the steps after it but still returns Unit.
 */
package app.voice.conversation;

import kotlin.coroutines.Continuation;

import app.chat.ui.ConversationAdapter;

import android.content.Context;

import com.example.all_languages_translator_ga_new.R;
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.voice_conversation.VoiceConversationFragment;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RecognitionErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public final VoiceConversationFragment fragment;

    public RecognitionErrorHandler(VoiceConversationFragment voiceConversationFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = voiceConversationFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RecognitionErrorHandler(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        RecognitionErrorHandler recognitionErrorHandler = (RecognitionErrorHandler) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        recognitionErrorHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        VoiceConversationFragment voiceConversationFragment = this.fragment;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before the try, so it reaches the caller instead of
        // being printed.
        ResultKt.throwOnFailure(result);
        try {
            ConversationAdapter conversationAdapter = voiceConversationFragment.conversationAdapter;
            // When the adapter is null, only playback stopping is skipped; the toast and
            // stopSpeaking still run.
            if (conversationAdapter != null) {
                conversationAdapter.stopPlayback();
            }
            // requireContext throws if the fragment is not attached to a context. The catch below
            // absorbs that, and neither the toast nor stopSpeaking runs.
            Context requireContext = voiceConversationFragment.requireContext();
            String string = voiceConversationFragment.getString(R.string.not_understanding_try_again);
            ExtensionFunctoinsKt.showToast(requireContext, 0, string);
            // stopSpeaking runs last, after the message has been posted.
            voiceConversationFragment.stopSpeaking();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
