/*
 * Handles the voice translator's button clicks, with one action per instance chosen by actionId.
 * The listener shares the fragment and view holder with the fragment itself: it reads text from
 * the holder's source and target views and drives the fragment's isListening flag, TTS presenter,
 * loading dialog and full-screen view. Actions 0 to 7 cover speaking, copying, full-screen
 * display, sharing and the two language pickers, and any other id resets the screen for a new
 * translation. The picker actions disable both language buttons and hand off to a
 * LanguageSelectJob on the IO dispatcher, which enables them again.
 */
package app.lorlelin;

import coroutines.CoroutineDispatchers;
import coroutines.CoroutineLauncher;

import dispatch.IoDispatchers;

import scheduling.ConfigurationHolder;

import bindings.VoiceTranslatorViewHolder;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.tts.TtsManager;

import com.example.all_languages_translator_ga_new.R;
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.voice_translation.VoiceTranslatorFragment;

import androidx.core.content.ContextCompat;

import kotlin.text.StringsKt;

import kotlin.Unit;

import utils.Analytics;

import kotlin.jvm.functions.Function1;

import java.util.Locale;

public final class VoiceButtonClickListener implements Function1 {

   // Selects which click action this instance handles.
   public final int actionId;
   public final VoiceTranslatorViewHolder binding;
   public final VoiceTranslatorFragment fragment;

   /**
    * Both constructors set the same three fields and differ only in argument order.
    */
   public VoiceButtonClickListener(VoiceTranslatorViewHolder voiceTranslatorViewHolder, VoiceTranslatorFragment voiceTranslatorFragment, int i) {
      this.actionId = i;
      this.binding = voiceTranslatorViewHolder;
      this.fragment = voiceTranslatorFragment;
   }

   public VoiceButtonClickListener(VoiceTranslatorFragment voiceTranslatorFragment, VoiceTranslatorViewHolder voiceTranslatorViewHolder, int i2) {
      this.actionId = i2;
      this.fragment = voiceTranslatorFragment;
      this.binding = voiceTranslatorViewHolder;
   }

   /**
    * For the ids that use it, the argument is the clicked View; the other ids ignore it. Every
    * branch returns Unit.
    */
   @Override
   public final Object invoke(Object view) {
      Unit unit = Unit.INSTANCE;
      VoiceTranslatorFragment voiceTranslatorFragment = this.fragment;
      VoiceTranslatorViewHolder voiceTranslatorViewHolder = this.binding;
      switch (this.actionId) {
         case 0:
            View view2 = (View) view;
            ExtensionFunctoinsKt.animatePulse(view2, 0.0f, 3);
            Analytics.logEvent("voice_trans_speak_target_click", "", "");
            // The target text is trimmed before the check, so whitespace-only text neither starts
            // nor stops speech; only the pulse and the log happen.
            String obj = StringsKt.trim(voiceTranslatorViewHolder.targetText.getText().toString()).toString();
            if (obj.length() > 0) {
               // isListening works as a toggle for speech output: while it is true, a tap stops
               // speaking instead of starting again.
               if (voiceTranslatorFragment.isListening) {
                  voiceTranslatorFragment.stopSpeaking();
               } else {
                  try {
                     // The speak path uses the fragment's current binding, not the one stored in
                     // this listener; when that binding is null, nothing is spoken and isListening
                     // is left unchanged.
                     VoiceTranslatorViewHolder voiceTranslatorViewHolder2 = voiceTranslatorFragment.binding;
                     if (voiceTranslatorViewHolder2 != null) {
                        AppCompatImageView appCompatImageView = voiceTranslatorViewHolder2.speakTargetButton;
                        appCompatImageView.setImageDrawable(ContextCompat.getDrawable(voiceTranslatorFragment.requireContext(), (int) R.drawable.ic_stop_speaking));
                        // The flag is set before speaking so that the next tap on this button
                        // reaches stopSpeaking.
                        voiceTranslatorFragment.isListening = true;
                        TtsManager ttsManager = voiceTranslatorFragment.presenter;
                        if (ttsManager != null) {
                           // The TTS locale is set from the target language code on every tap, so
                           // a language change made since the last tap is picked up.
                           ttsManager.setLocale(new Locale(Analytics.getTargetLanguageCode()));
                        }
                        TtsManager ttsManager2 = voiceTranslatorFragment.presenter;
                        if (ttsManager2 != null) {
                           ttsManager2.speak(obj);
                        }
                        // The speak button is hidden and the speaking indicator shown while speech
                        // runs.
                        ExtensionFunctoinsKt.animateHideView(appCompatImageView, 4, 5);
                        ExtensionFunctoinsKt.animateShowView(voiceTranslatorViewHolder2.speakingIndicator, 0L, 3);
                     }
                  } catch (Exception e) {
                     e.printStackTrace();
                  }
               }
            }
            return unit;
         case 1:
            View view3 = (View) view;
            try {
               ExtensionFunctoinsKt.animatePulse(view3, 0.0f, 3);
               Analytics.logEvent("voice_trans_copy_source_click", "", "");
               // The source text is copied as shown, untrimmed; a failure such as requireContext
               // on a detached fragment is caught and printed.
               String obj2 = voiceTranslatorViewHolder.sourceText.getText().toString();
               Context requireContext = voiceTranslatorFragment.requireContext();
               ExtensionFunctoinsKt.copyToClipboard(requireContext, obj2);
            } catch (Exception e2) {
               e2.printStackTrace();
            }
            return unit;
         case 2:
            View view4 = (View) view;
            try {
               ExtensionFunctoinsKt.animatePulse(view4, 0.0f, 3);
               Analytics.logEvent("voice_trans_copy_target_click", "", "");
               // Same as the source copy, for the target text.
               String obj3 = voiceTranslatorViewHolder.targetText.getText().toString();
               Context requireContext2 = voiceTranslatorFragment.requireContext();
               ExtensionFunctoinsKt.copyToClipboard(requireContext2, obj3);
            } catch (Exception e3) {
               e3.printStackTrace();
            }
            return unit;
         case 3:
            // Any running speech is stopped before the full-screen view opens.
            if (voiceTranslatorFragment.isListening) {
               voiceTranslatorFragment.stopSpeaking();
            }
            Analytics.logEvent("voice_trans_full_screen_source_click", "", "");
            String obj4 = voiceTranslatorViewHolder.sourceText.getText().toString();
            // Both full-screen buttons are disabled before the text is shown, which blocks a
            // second open from either button; this listener never enables them again.
            voiceTranslatorViewHolder.fullScreenSourceButton.setEnabled(false);
            voiceTranslatorViewHolder.fullScreenTargetButton.setEnabled(false);
            voiceTranslatorFragment.showTranslatedText(obj4);
            return unit;
         case 4:
            if (voiceTranslatorFragment.isListening) {
               voiceTranslatorFragment.stopSpeaking();
            }
            Analytics.logEvent("voice_trans_full_screen_target_click", "", "");
            // Unlike the speak action, the full-screen actions use the untrimmed text and have no
            // empty check.
            String obj5 = voiceTranslatorViewHolder.targetText.getText().toString();
            voiceTranslatorViewHolder.fullScreenSourceButton.setEnabled(false);
            voiceTranslatorViewHolder.fullScreenTargetButton.setEnabled(false);
            voiceTranslatorFragment.showTranslatedText(obj5);
            return unit;
         case 5:
            // The pulse plays on the holder's sharing view rather than on the clicked view.
            ExtensionFunctoinsKt.animatePulse(voiceTranslatorViewHolder.generalSharing, 0.0f, 3);
            try {
               String obj6 = voiceTranslatorViewHolder.targetText.getText().toString();
               // The check uses the untrimmed length, so text of two spaces is shared, while an
               // empty field shows the copy_content_to_share toast instead.
               if (obj6.length() > 0) {
                  Analytics.logEvent("voice_trans_share_text_click", "", "");
                  Context requireContext3 = voiceTranslatorFragment.requireContext();
                  ExtensionFunctoinsKt.shareText(requireContext3, obj6);
               } else {
                  Context requireContext4 = voiceTranslatorFragment.requireContext();
                  String string = ContextCompat.getString(voiceTranslatorFragment.requireContext(), (int) R.string.copy_content_to_share);
                  ExtensionFunctoinsKt.showToast(requireContext4, 0, string);
               }
            } catch (Exception e4) {
               e4.printStackTrace();
            }
            return unit;
         case 6:
            Analytics.logEvent("voice_trans_source_lang_select_click", "", "");
            // Both language buttons stay disabled until LanguageSelectJob enables them, which
            // keeps a second tap from opening another picker while the first is being built.
            voiceTranslatorViewHolder.sourceLanguageButton.setEnabled(false);
            voiceTranslatorViewHolder.targetLanguageButton.setEnabled(false);
            // Any earlier loading dialog is dismissed before the job replaces the fragment's
            // loadingDialog with a new sheet.
            voiceTranslatorFragment.dismissLoadingDialog();
            LifecycleCoroutineScope sourceScope = LifecycleOwnerKt.getLifecycleScope(voiceTranslatorFragment);
            ConfigurationHolder sourceDefaultDispatcher = CoroutineDispatchers.defaultDispatcher;
            // The job runs in the fragment's lifecycle scope on the IO dispatcher with side
            // "SOURCE", so it is cancelled when that lifecycle is destroyed.
            CoroutineLauncher.launch(sourceScope, IoDispatchers.dispatcher, null, new LanguageSelectJob(voiceTranslatorFragment, "SOURCE", null), 2);
            return unit;
         case 7:
            Analytics.logEvent("voice_trans_target_lang_select_click", "", "");
            voiceTranslatorViewHolder.sourceLanguageButton.setEnabled(false);
            voiceTranslatorViewHolder.targetLanguageButton.setEnabled(false);
            voiceTranslatorFragment.dismissLoadingDialog();
            LifecycleCoroutineScope targetScope = LifecycleOwnerKt.getLifecycleScope(voiceTranslatorFragment);
            ConfigurationHolder targetDefaultDispatcher = CoroutineDispatchers.defaultDispatcher;
            // Same flow as the source picker, with side "TARGET".
            CoroutineLauncher.launch(targetScope, IoDispatchers.dispatcher, null, new LanguageSelectJob(voiceTranslatorFragment, "TARGET", null), 2);
            return unit;
         default:
            // Any id outside 0 to 7, for example 8, resets the screen for another translation:
            // tints are reset, speech is stopped, both result layouts are hidden, and the input,
            // mic hint and mic button are shown again.
            voiceTranslatorFragment.resetSourceTint();
            voiceTranslatorFragment.resetTargetTint();
            if (voiceTranslatorFragment.isListening) {
               voiceTranslatorFragment.stopSpeaking();
            }
            Analytics.logEvent("voice_trans_btn_more_translate_click", "", "");
            ExtensionFunctoinsKt.setGone(voiceTranslatorViewHolder.sourceResultLayout);
            ExtensionFunctoinsKt.setGone(voiceTranslatorViewHolder.targetResultLayout);
            ExtensionFunctoinsKt.animateHideView(voiceTranslatorViewHolder.moreTranslateButton, 0, 7);
            ExtensionFunctoinsKt.animateShowView(voiceTranslatorViewHolder.inputLayout, 0L, 3);
            ExtensionFunctoinsKt.animateShowView(voiceTranslatorViewHolder.micHint, 0L, 3);
            View micButtonContainer = voiceTranslatorViewHolder.micButtonContainer;
            ExtensionFunctoinsKt.animateShowView(micButtonContainer, 0L, 3);
            // The mic container is enabled again along with being shown, so a new recording can be
            // started.
            micButtonContainer.setEnabled(true);
            return unit;
      }
   }
}
