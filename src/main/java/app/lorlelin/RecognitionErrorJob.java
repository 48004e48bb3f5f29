/*
 * Coroutine body that reports a speech recognition failure: it shows the unknown_error message as
 * a toast and then calls the fragment's stopSpeaking. Everything runs inside one try block. If
 * requireContext throws on a detached fragment, the exception is printed, no toast appears and
 * stopSpeaking is skipped.
 */
package app.lorlelin;

import android.content.Context;

import com.example.all_languages_translator_ga_new.R;
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.voice_translation.VoiceTranslatorFragment;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

/**
 * create and invoke follow the SuspendLambda pattern: each run gets a fresh copy bound to the
 * caller's continuation.
 */
public final class RecognitionErrorJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VoiceTranslatorFragment fragment;

    public RecognitionErrorJob(VoiceTranslatorFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RecognitionErrorJob(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RecognitionErrorJob) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        try {
            Context requireContext = this.fragment.requireContext();
            String string = this.fragment.getString(R.string.unknown_error);
            ExtensionFunctoinsKt.showToast(requireContext, 0, string);
            this.fragment.stopSpeaking();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
