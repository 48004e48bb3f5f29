/*
 * Routes several voice translator callbacks to the fragment, with one action per instance chosen
 * by actionId. Id 0 runs a ConversationStateJob for a ConversationState value in the fragment's
 * lifecycle scope. Id 1 clears fullScreenTextDialog when the dialog reports "dialog_dismissed",
 * and id 2 shows the interstitial ad. Id 3 swaps languages through LanguageSwapJob, and any other
 * id starts speech recognition through RecognitionStartJob.
 */
package app.lorlelin;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.voice_translation.VoiceTranslatorFragment;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import analytics.Analytics;

import states.ConversationState;

import kotlin.jvm.functions.Function1;

public final class VoiceActionHandler implements Function1 {
   // Selects which action this instance handles.
   public final int actionId;
   public final VoiceTranslatorFragment fragment;

   public VoiceActionHandler(VoiceTranslatorFragment fragment, int actionId) {
      this.actionId = actionId;
      this.fragment = fragment;
   }

   /**
    * The argument's type depends on actionId: a ConversationState, a String or a View, or it goes
    * unused; a value of the wrong type fails the cast.
    */
   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      VoiceTranslatorFragment fragment = this.fragment;
      switch (this.actionId) {
      case 0: {
         ConversationState state = (ConversationState) value;
         // EmptyCoroutineContext adds nothing, so the job runs on the lifecycle scope's own
         // dispatcher.
         BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConversationStateJob(fragment, state, null));
         return unit;
      }
      case 1: {
         String callback = (String) value;
         // Any other string leaves the dialog reference in place.
         if (callback.equals("dialog_dismissed")) {
            fragment.fullScreenTextDialog = null;
         }
         return unit;
      }
      case 2:
         fragment.showInterstitialAd();
         return unit;
      case 3: {
         View view = (View) value;
         ExtensionFunctoinsKt.animatePulse(view, 0.8f);
         // Running speech is stopped before the languages are swapped.
         if (fragment.isListening) {
            fragment.stopSpeaking();
         }
         Analytics.logEvent("voice_trans_switch_lang_click", "", "");
         // The swap runs on the default dispatcher, while the default branch starts recognition on
         // the main dispatcher.
         BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new LanguageSwapJob(fragment, null));
         return unit;
      }
      default: {
         LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
         CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
         BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new RecognitionStartJob(fragment, null));
         return unit;
      }
      }
   }
}
