/*
 * Coroutine body that handles a speech recognizer result intent and starts the translation. It
 * takes the first entry of the "android.speech.extra.RESULTS" list and shows it with the source
 * language label. When the device is online, it trims the text, stores it in the fragment's
 * pendingText and asks the TranslateViewModel to translate it into the target language. When
 * offline, a bottom sheet dialog is shown instead, and blank recognition gives a
 * speech_not_recognized toast.
 */
package app.lorlelin;

import bindings.VoiceTranslatorViewHolder;

import android.content.Context;
import android.content.Intent;

import app.viewmodel2.TranslateViewModel;

import com.example.all_languages_translator_ga_new.R;
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.voice_translation.VoiceTranslatorFragment;

import androidx.core.content.ContextCompat;

import kotlin.text.StringsKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import analytics.Analytics;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class SpeechResultJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Intent intent;
    public final VoiceTranslatorFragment fragment;

    public SpeechResultJob(Intent intent, VoiceTranslatorFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.intent = intent;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SpeechResultJob(this.intent, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SpeechResultJob) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        try {
            ArrayList<String> stringArrayListExtra = this.intent.getStringArrayListExtra("android.speech.extra.RESULTS");
            // An empty result list makes get(0) throw; the outer catch only prints it, so the
            // screen is left unchanged.
            String valueOf = String.valueOf(stringArrayListExtra != null ? stringArrayListExtra.get(0) : null);
            // Only the trimmed length decides the branch, while the raw first result is what gets
            // displayed first.
            int length = StringsKt.trim(valueOf).toString().length();
            VoiceTranslatorFragment fragment = this.fragment;
            if (length > 0) {
                VoiceTranslatorViewHolder binding = fragment.binding;
                if (binding != null) {
                    binding.sourceText.setText(String.valueOf(stringArrayListExtra != null ? stringArrayListExtra.get(0) : null));
                }
                VoiceTranslatorViewHolder binding2 = fragment.binding;
                if (binding2 != null) {
                    binding2.sourceLanguageLabel.setText(Analytics.getSourceLanguage());
                }
                VoiceTranslatorViewHolder binding3 = fragment.binding;
                if (binding3 != null) {
                    ExtensionFunctoinsKt.animateShowView(binding3.sourceResultLayout, 100L);
                }
                Context requireContext = fragment.requireContext();
                if (ExtensionFunctoinsKt.isInternetConnected(requireContext)) {
                    VoiceTranslatorViewHolder binding4 = fragment.binding;
                    // The text is read back from the view and trimmed. For example, a result of "
                    // hello " is first shown raw, then replaced by "hello", stored as pendingText
                    // and sent for translation.
                    String obj2 = StringsKt.trim(String.valueOf(binding4 != null ? binding4.sourceText.getText() : null)).toString();
                    VoiceTranslatorViewHolder binding5 = fragment.binding;
                    if (binding5 != null) {
                        binding5.sourceText.setText(obj2);
                    }
                    // pendingText is set before the emptiness check, so it is updated even when no
                    // translation is requested.
                    fragment.pendingText = obj2;
                    if (obj2.length() > 0) {
                        ((TranslateViewModel) fragment.speechViewModel.getValue()).translate(obj2, Analytics.getTargetLanguageCode(), null);
                    }
                } else {
                    // Without a connection, the recognized text stays visible but no translation
                    // is requested.
                    Context requireContext2 = fragment.requireContext();
                    ExtensionFunctoinsKt.showBottomSheetDialog(requireContext2);
                }
            } else {
                Context requireContext3 = fragment.requireContext();
                String string = ContextCompat.getString(fragment.requireContext(), (int) R.string.speech_not_recognized);
                ExtensionFunctoinsKt.showToast(requireContext3, 0, string);
            }
        } catch (Exception e) {
            // Any failure, including one from requireContext on a detached fragment, is printed
            // and the job returns Unit.
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
