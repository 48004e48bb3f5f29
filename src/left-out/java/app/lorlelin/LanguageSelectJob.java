/*
 * Opens the language picker sheet for one side of the voice translator and enables the two
 * language buttons again. VoiceButtonClickListener disables both buttons, dismisses the fragment's
 * loading dialog and then launches this job with side "SOURCE" or "TARGET". The job builds a new
 * LanguageSelectSheet wired to a ChatTranslationHandler that carries the current target language
 * code. It stores the sheet in the fragment's loadingDialog field and shows it through the
 * activity's fragment manager.
 */
package app.lorlelin;

import app.texttranslation.tasks.ChatTranslationHandler;
import app.translator.ui.LanguageSelectSheet;

import bindings.VoiceTranslatorViewHolder;

import androidx.fragment.app.FragmentManager;

import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.voice_translation.VoiceTranslatorFragment;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import utils.Analytics;

import kotlin.jvm.functions.Function2;

public final class LanguageSelectJob extends SuspendLambda implements Function2 {
    public final VoiceTranslatorFragment fragment;
    /**
     * Either "SOURCE" or "TARGET" as passed by VoiceButtonClickListener; forwarded unchanged to
     * both the sheet and its handler.
     */
    public final String selectionSide;

    public LanguageSelectJob(VoiceTranslatorFragment fragment, String selectionSide, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.selectionSide = selectionSide;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LanguageSelectJob(this.fragment, this.selectionSide, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LanguageSelectJob) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        try {
            String language = Analytics.getTargetLanguageCode();
            // A fresh sheet is built on every run and overwrites loadingDialog, so the fragment
            // always refers to the latest picker.
            fragment.loadingDialog = new LanguageSelectSheet(this.selectionSide, new ChatTranslationHandler(this.fragment, this.selectionSide, language, 2), 2);
            ExtensionFunctoinsKt.isFragmentAttached(this.fragment);
            if (this.fragment.loadingDialog != null && !fragment.loadingDialog.isAdded()) {
                if (this.fragment.loadingDialog != null && !fragment.loadingDialog.isVisible()) {
                    // requireActivity throws when the fragment has no activity; that exception
                    // lands in the outer catch, which skips the button re-enabling further down.
                    FragmentManager supportFragmentManager = this.fragment.requireActivity().getSupportFragmentManager();
                    try {
                        LanguageSelectSheet languageSelectSheet = (LanguageSelectSheet) this.fragment.loadingDialog;
                        if (languageSelectSheet != null) {
                            // The tag is the name under which the fragment manager records this
                            // sheet.
                            languageSelectSheet.show(supportFragmentManager, "DIALOG_LANGUAGE_SELECTION");
                        }
                        VoiceTranslatorViewHolder binding = this.fragment.binding;
                        if (binding != null) {
                            binding.sourceLanguageButton.setEnabled(true);
                        }
                        VoiceTranslatorViewHolder binding2 = this.fragment.binding;
                        if (binding2 != null) {
                            binding2.targetLanguageButton.setEnabled(true);
                        }
                    } catch (Exception e) {
                        // A failed show still enables both buttons, so the user can try again
                        // instead of being left with disabled language buttons.
                        e.printStackTrace();
                        VoiceTranslatorViewHolder binding3 = this.fragment.binding;
                        if (binding3 != null) {
                            binding3.sourceLanguageButton.setEnabled(true);
                        }
                        VoiceTranslatorViewHolder binding4 = this.fragment.binding;
                        if (binding4 != null) {
                            binding4.targetLanguageButton.setEnabled(true);
                        }
                    }
                }
            }
            // Both buttons are enabled whether or not the sheet was shown, which undoes the
            // disable done before launch; each read of binding is null-checked because the field
            // can be null.
            VoiceTranslatorViewHolder binding5 = this.fragment.binding;
            if (binding5 != null) {
                binding5.sourceLanguageButton.setEnabled(true);
            }
            VoiceTranslatorViewHolder binding6 = this.fragment.binding;
            if (binding6 != null) {
                binding6.targetLanguageButton.setEnabled(true);
            }
        } catch (Exception e2) {
            // Any other failure is only printed, and the job still returns Unit.
            e2.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
