/*
 * Coroutine body that calls dismissDialog once with the fragment, dialog type and chosen language
 * it captured. It uses the same two-step label machine as the other jobs: create clones the
 * captured values for a new continuation, invoke starts the clone, and invokeSuspend runs either
 * the call or the resumption step.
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
 * Runs dismissDialog once the language sheet of the voice screen is closed: the labels are
 * refreshed and a changed target retranslates. Built by ChatTranslationHandler kind 2.
 */
public final class DialogDismissHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VoiceTranslatorFragment fragment;
    public final String dialogType;
    public final String newLanguage;
    public int label;

    public DialogDismissHandler(VoiceTranslatorFragment fragment, String dialogType, String newLanguage, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.dialogType = dialogType;
        this.newLanguage = newLanguage;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DialogDismissHandler(this.fragment, this.dialogType, this.newLanguage, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument, the coroutine scope, is not needed by the body; only the
        // continuation is passed on.
        return ((DialogDismissHandler) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label == 0) {
            this.label = 1;
            Object outcome = DialogDismissHandlerKt.dismissDialog(this.fragment, this.dialogType, this.newLanguage, this);
            // Returning the suspension marker hands control back to the caller. dismissDialog's
            // continuation later re-enters invokeSuspend with label set to 1.
            if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return outcome;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
