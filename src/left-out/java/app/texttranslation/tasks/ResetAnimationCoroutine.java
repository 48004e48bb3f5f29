/*
 * Hides one view and shows another in the text translation screen's binding, from a coroutine.
 * invoke builds a fresh copy through create and runs the body once without suspending. Each
 * animation runs only while the fragment still holds a binding.
 */
package app.texttranslation.tasks;

import kotlinx.coroutines.CoroutineScope;

import base.BaseFragment;

import databinding.TextTranslationBinding;

import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.text_translation.TextTranslationFragment;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import analytics.Analytics;

import kotlin.jvm.functions.Function2;

public final class ResetAnimationCoroutine extends SuspendLambda implements Function2 {
    public final TextTranslationFragment fragment;

    public ResetAnimationCoroutine(TextTranslationFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ResetAnimationCoroutine) this.create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetAnimationCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineIntrinsic = CoroutineSingletons.COROUTINE_SUSPENDED;
        Analytics.throwOnFailure(result);
        // The binding is read again before each animation because it can be null, for example
        // after the view is gone. A null binding skips that step and does not fail.
        BaseFragment fragment = this.fragment;
        // An exception from the casts or either animation is printed and swallowed, so the
        // coroutine still completes with Unit. Any animation after the failing step does not run.
        try {
            TextTranslationBinding binding = (TextTranslationBinding) fragment.binding;
            if (binding != null) {
                // The hide step runs before the show step. The numeric arguments are passed to the
                // extension helpers as they are.
                ExtensionFunctoinsKt.animateHideView(binding.hideTarget, 0, 7);
            }

            TextTranslationBinding binding2 = (TextTranslationBinding) fragment.binding;
            if (binding2 != null) {
                ExtensionFunctoinsKt.animateShowView(binding2.showTarget, 0L, 3);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
