/*
 * Shows a toast with string resource 2131951846 on the fragment's context, then calls stopSpeaking
 * on the same fragment. g builds a fresh instance for that fragment through l and runs n on it
 * with x_2.a straight away; n always returns x_2.a.
 */
package app.texttranslation.tasks;

import android.content.Context;

import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.text_translation.TextTranslationFragment;

import j6.x_2;

public final class ErrorToastContinuation extends p6.h implements x6.p_2 {
    public final TextTranslationFragment fragment;

    public ErrorToastContinuation(TextTranslationFragment fragment, n6.c_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        ErrorToastContinuation job = (ErrorToastContinuation) l((J6.v_2) scope, (n6.c_2) continuation);
        x_2 unit = x_2.a;
        job.n(unit);
        return unit;
    }

    @Override
    public final n6.c_2 l(Object value, n6.c_2 continuation) {
        return new ErrorToastContinuation(this.fragment, continuation);
    }

    @Override
    public final Object n(Object result) {
        o6.a suspended = o6.a.COROUTINE_SUSPENDED;
        q7.b_2.Z(result);
        // If requireContext fails because the fragment is not attached, both the toast and
        // stopSpeaking are skipped and the exception is only printed.
        try {
            Context requireContext = this.fragment.requireContext();
            y6.k_2.e(requireContext, "requireContext(...)");
            String string = this.fragment.getString(2131951846);
            y6.k_2.e(string, "getString(...)");
            ExtensionFunctoinsKt.showToast(requireContext, 0, string);
            this.fragment.stopSpeaking();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return x_2.a;
    }
}
