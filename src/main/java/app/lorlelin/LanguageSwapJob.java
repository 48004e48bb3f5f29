/*
 * Coroutine body that calls launchVoiceTranslator once for the captured fragment, using the label
 * state machine of a Kotlin suspend lambda. Label 0 makes the call, and label 1 handles the
 * resumed result.
 */
package app.lorlelin;

import com.example.all_languages_translator_ga_new.presentation.views.fragments.voice_translation.VoiceTranslatorFragment;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

/**
 * Swaps the saved languages and then the screen's labels and texts (launchVoiceTranslator); started by
 * VoiceActionHandler action 3.
 */
public final class LanguageSwapJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VoiceTranslatorFragment fragment;
    public int label;

    public LanguageSwapJob(VoiceTranslatorFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the fragment is captured, so each start copies just that field onto the new
        // continuation.
        return new LanguageSwapJob(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LanguageSwapJob) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label == 0) {
            // label is set first, so a resumption cannot repeat the swap.
            this.label = 1;
            Object outcome = VoiceTranslatorLauncherKt.launchVoiceTranslator(this.fragment, this);
            if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return outcome;
            }
        } else {
            // Reached only after the call suspended and resumed. A failure inside
            // launchVoiceTranslator is rethrown here rather than swallowed.
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
