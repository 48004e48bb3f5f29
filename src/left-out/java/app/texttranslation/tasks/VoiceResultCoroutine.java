/*
 * Puts the top speech recognition match from a result Intent into the fragment's input field. The
 * field is cleared first. The trimmed text is then written back, cut to the fragment's limit after
 * a toast if it is too long. An empty result shows an error toast instead. invoke builds a fresh
 * copy through create, and the body runs once without suspending.
 */
package app.texttranslation.tasks;

import kotlin.text.StringsKt;

import androidx.core.content.ContextCompat;

import databinding.TextTranslationBinding;

import android.content.Intent;

import com.example.all_languages_translator_ga_new.R;
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.text_translation.TextTranslationFragment;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import analytics.Analytics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class VoiceResultCoroutine extends SuspendLambda implements Function2 {
    public final Intent intent;
    public final TextTranslationFragment fragment;

    public VoiceResultCoroutine(Intent intent, TextTranslationFragment textTranslationFragment, Continuation continuation) {
        super(2, continuation);
        this.intent = intent;
        this.fragment = textTranslationFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((VoiceResultCoroutine) this.create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VoiceResultCoroutine(this.intent, this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        TextTranslationFragment fragment = this.fragment;
        CoroutineSingletons coroutineIntrinsic = CoroutineSingletons.COROUTINE_SUSPENDED;
        Analytics.throwOnFailure(result);

        try {
            // This key is the standard speech recognizer results extra. The list is ordered with
            // the best match first, and only index 0 is used.
            ArrayList<String> stringArrayList = this.intent.getStringArrayListExtra("android.speech.extra.RESULTS");
            // An empty list makes get(0) throw. The catch below handles that before the field is
            // cleared.
            String strTrim = StringsKt.trim(String.valueOf(stringArrayList != null ? stringArrayList.get(0) : null)).toString();

            TextTranslationBinding viewBinding = (TextTranslationBinding) fragment.binding;
            String str = "";
            if (viewBinding != null) {
                // Clearing here means the field stays empty when the transcript turns out empty.
                viewBinding.inputField.setText(str);
            }

            if (strTrim.length() > 0) {
                // fragment.timeoutMillis is used as a character limit, and reaching it exactly
                // also counts. With a limit of 500, a 500-character transcript logs the event and
                // goes through StringsKt.W0 too.
                if (strTrim.length() >= fragment.timeoutMillis) {
                    Analytics.logEvent("voice_trans_character_limit_reached", "", str);

                    // The toast appears only when isFragmentAttached returns a non-null value,
                    // because requireContext needs an attached fragment. The text is still cut
                    // either way.
                    Object host = ExtensionFunctoinsKt.isFragmentAttached(fragment);
                    if (host != null) {
                        String message = ContextCompat.getString(fragment.requireContext(), R.string.lbl_character_limit_reach_msg);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        ExtensionFunctoinsKt.showToast(fragment.requireContext(), 0, message);
                    }
                    strTrim = StringsKt.W0(fragment.timeoutMillis, strTrim);
                }

                TextTranslationBinding viewBinding2 = (TextTranslationBinding) fragment.binding;
                if (viewBinding2 != null) {
                    viewBinding2.inputField.setText(strTrim);
                }
            } else {
                // An empty transcript leaves the field empty and shows the generic error toast.
                String message = ContextCompat.getString(fragment.requireContext(), R.string.lbl_something_went_wrong);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                ExtensionFunctoinsKt.showToast(fragment.requireContext(), 0, message);
            }
        } catch (Exception exception) {
            // Any failure, including a detached fragment in requireContext, is printed and
            // swallowed.
            exception.printStackTrace();
        }

        return Unit.INSTANCE;
    }
}
