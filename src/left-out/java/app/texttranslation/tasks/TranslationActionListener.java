/*
 * Routes the single callback method f of the text translation screen to a case chosen by kind. The
 * cases are the source and target language pickers, a translate action, a loading-dialog
 * dismissal, a conversation-state update, a language swap and voice input. Cases that start work
 * pass y_2.t a new job bound to the fragment; every case returns x_2.a.
 */
package app.texttranslation.tasks;

import J6.G_2;
import J6.y_2;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.e0_2;

import app.history.data.ConversationState;

import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.text_translation.TextTranslationFragment;

import j6.x_2;

/**
 * Click and callback handlers of the text translation screen; {@link #kind} selects the action.
 */
public final class TranslationActionListener implements x6.l_2 {
    /**
     * Values 0 to 5 pick the numbered cases; any other value reaches the voice input case.
     */
    public final int kind;
    public final TextTranslationFragment fragment;

    public TranslationActionListener(TextTranslationFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object f(Object o) {
        x_2 unit = x_2.a;
        switch (kind) {
            case 0:
                y6.k_2.f((View) o, "it");
                q7.b_2.O("text_translation_select_source_lang_click", "", "");
                fragment.showLanguageDialog("SOURCE");
                return unit;
            case 1:
                y6.k_2.f((View) o, "it");
                q7.b_2.O("text_translation_select_target_lang_click", "", "");
                fragment.showLanguageDialog("TARGET");
                return unit;
            case 2: {
                View view = (View) o;
                y6.k_2.f(view, "it");
                ExtensionFunctoinsKt.animateClick(view, 0.0F, 3);
                // Speech is stopped before the translate job starts, but only when isSpeaking is
                // true.
                if (fragment.isSpeaking) {
                    fragment.stopSpeaking();
                }
                y_2.t(e0_2.g(fragment), G_2.a, null, new TranslateActionJob(fragment, null), 2);
                return unit;
            }
            case 3: {
                String callback = (String) o;
                y6.k_2.f(callback, "callback");
                // Any other callback string leaves loadingDialog as it is.
                if (callback.equals("dialog_dismissed")) {
                    fragment.loadingDialog = null;
                }
                return unit;
            }
            case 4: {
                // o is cast to ConversationState without a check, and a null state is passed to
                // ConversationStateJob as is.
                ConversationState state = (ConversationState) o;
                y_2.t(e0_2.g(fragment), null, null, new ConversationStateJob(fragment, state, null), 3);
                return unit;
            }
            case 5:
                y6.k_2.f((View) o, "it");
                fragment.swapLanguages();
                return unit;
            // Voice input starts only when isInternetConnected is true; otherwise a named event
            // goes to q7.b_2.O and the no-internet dialog is shown.
            default: {
                View view = (View) o;
                y6.k_2.f(view, "it");
                try {
                    ExtensionFunctoinsKt.animateClick(view, 0.0F, 3);
                    Context context = fragment.requireContext();
                    y6.k_2.e(context, "requireContext(...)");
                    if (ExtensionFunctoinsKt.isInternetConnected(context)) {
                        androidx.lifecycle.t_2 scope = e0_2.g(fragment);
                        y_2.t(scope, O6.n_2.a, null, new VoiceRecognitionContinuation(fragment, null), 2);
                    } else {
                        q7.b_2.O("home_voice_recognition_click_no_internet", "", "");
                        Context noInternetContext = fragment.requireContext();
                        y6.k_2.e(noInternetContext, "requireContext(...)");
                        ExtensionFunctoinsKt.showNoInternetDialog(noInternetContext);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return unit;
            }
        }
    }
}
