/*
 * Routes callbacks from the voice conversation screen to one VoiceConversationFragment, choosing
 * the behavior by an integer fixed at construction so one class serves eleven callbacks. The
 * argument type depends on that integer: a View for clicks, a String for copy and dialog results,
 * a ConversionChatModel for speech, an Integer for scrolling, and a ConversationState for state
 * updates. Longer work is launched as coroutines in the fragment's lifecycle scope, and every
 * branch returns Unit.
 */
package app.voice.conversation;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.RecyclerView;

import analytics.Analytics;

import app.chat.ui.ConversationAdapter;

import com.example.all_languages_translator_ga_new.domain.models.ConversionChatModel;
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.voice_conversation.VoiceConversationFragment;

import kotlinx.coroutines.BuildersKt;

import databinding.VoiceConversationBinding;

import kotlinx.coroutines.Dispatchers;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineStart;

import states.ConversationState;

import app.tts.TtsManager;
import kotlin.coroutines.EmptyCoroutineContext;

public final class VoiceConversationClickHandler implements Function1 {
    /**
     * 0 switches languages, 1 and 2 start source and target recognition, 3 copies, 4 speaks, 5
     * scrolls, and 6 handles the dialog result. 7 applies a state, 8 resumes, 9 picks the source
     * language, and any other value picks the target language.
     */
    public final int action;
    public final VoiceConversationFragment fragment;

    public VoiceConversationClickHandler(VoiceConversationFragment voiceConversationFragment, int i2) {
        this.action = i2;
        this.fragment = voiceConversationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        VoiceConversationFragment voiceConversationFragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0: {
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                // Ongoing speech and adapter playback are stopped before anything new starts, but
                // only when isListening is set. Cases 1, 2, 9 and default repeat this guard.
                if (voiceConversationFragment.isListening) {
                    voiceConversationFragment.stopSpeaking();
                    ConversationAdapter conversationAdapter = voiceConversationFragment.conversationAdapter;
                    if (conversationAdapter != null) {
                        conversationAdapter.stopPlayback();
                    }
                }
                // The pulse animation and the analytics event run on the click itself, before the
                // launch below.
                ExtensionFunctoinsKt.animatePulse(view, 0.8f);
                Analytics.logEvent("voice_conv_switch_lang_click", "", "");
                // startConversation runs in the fragment's lifecycle scope with
                // Dispatchers.getMain() as its context, so it is cancelled when that lifecycle is
                // destroyed.
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(voiceConversationFragment);
                // The language switch runs on BackgroundDispatcher, while source and target
                // recognition use the main dispatcher.
                BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (s, c) -> StartConversationCoroutineKt.startConversation(voiceConversationFragment, c));
                return unit;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                if (voiceConversationFragment.isListening) {
                    voiceConversationFragment.stopSpeaking();
                    ConversationAdapter conversationAdapter = voiceConversationFragment.conversationAdapter;
                    if (conversationAdapter != null) {
                        conversationAdapter.stopPlayback();
                    }
                }
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(voiceConversationFragment);
                // Source-side recognition runs as a SourceRecognitionClickHandler coroutine on the
                // same scope and dispatcher.
                BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SourceRecognitionClickHandler(voiceConversationFragment, null));
                return unit;
            }
            case 2: {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                if (voiceConversationFragment.isListening) {
                    voiceConversationFragment.stopSpeaking();
                    ConversationAdapter conversationAdapter = voiceConversationFragment.conversationAdapter;
                    if (conversationAdapter != null) {
                        conversationAdapter.stopPlayback();
                    }
                }
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(voiceConversationFragment);
                // Same as case 1, for the target side.
                BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new TargetRecognitionClickHandler(voiceConversationFragment, null));
                return unit;
            }
            case 3: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "copyText");
                // requireContext throws once the fragment is detached. That failure, like any from
                // the clipboard helper, is printed and ignored.
                try {
                    Context contextRequireContext = voiceConversationFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
                    ExtensionFunctoinsKt.copyToClipboard(contextRequireContext, str);
                } catch (Exception e10) {
                    e10.printStackTrace();
                }
                return unit;
            }
            case 4: {
                ConversionChatModel conversionChatModel = (ConversionChatModel) obj;
                Intrinsics.checkNotNullParameter(conversionChatModel, "conversation");
                try {
                    conversionChatModel.getCodeSecond();
                    conversionChatModel.getLangSecond();
                    // The translated text is spoken in its own language: codeSecond for view type
                    // 0, codeFirst for the other side, whose rows the adapter shows swapped.
                    // With no TtsManager nothing is spoken, yet isListening still becomes true.
                    Locale locale = new Locale(conversionChatModel.getViewType() == 0 ? conversionChatModel.getCodeSecond() : conversionChatModel.getCodeFirst());
                    // The spoken text is always getLangSecond, whatever the view type; only the
                    // locale changes with the side.
                    String langSecond = conversionChatModel.getLangSecond();
                    try {
                        // isListening is set before the TTS calls, so the next click on a guarded
                        // control stops this speech. The locale is set before speak is called.
                        voiceConversationFragment.isListening = true;
                        TtsManager ttsManager = voiceConversationFragment.ttsManager;
                        if (ttsManager != null) {
                            ttsManager.setLocale2(locale);
                        }
                        TtsManager ttsManager2 = voiceConversationFragment.ttsManager;
                        if (ttsManager2 != null) {
                            ttsManager2.speak(langSecond);
                        }
                    } catch (Exception e11) {
                        e11.printStackTrace();
                    }
                } catch (Exception e12) {
                    e12.printStackTrace();
                }
                return unit;
            }
            case 5: {
                int position = ((Integer) obj).intValue();
                try {
                    // When binding or its RecyclerView is null, the scroll is skipped. The
                    // position is passed straight through without a range check.
                    VoiceConversationBinding voiceConversationBinding = (VoiceConversationBinding) voiceConversationFragment.binding;
                    if (voiceConversationBinding != null) {
                        RecyclerView recyclerView = voiceConversationBinding.recyclerView;
                        if (recyclerView != null) {
                            recyclerView.smoothScrollToPosition(position);
                        }
                    }
                } catch (Exception e13) {
                    e13.printStackTrace();
                }
                return unit;
            }
            case 6: {
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "callback");
                // Only the exact string dialog_dismissed acts, and every other callback string is
                // ignored. It clears languageDialog, then refreshes the view through
                // VoiceConversationSaveJob.
                if (str2.equals("dialog_dismissed")) {
                    voiceConversationFragment.languageDialog = null;
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(voiceConversationFragment);
                    BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new VoiceConversationSaveJob(voiceConversationFragment, null));
                }
                return unit;
            }
            case 7: {
                ConversationState conversationState = (ConversationState) obj;
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(voiceConversationFragment);
                // EmptyCoroutineContext adds nothing, so handleConversationState runs on the
                // lifecycle scope's own dispatcher with the captured state.
                BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> { ConversationStateHandlerKt.handleConversationState(voiceConversationFragment, conversationState); return unit; });
                return unit;
            }
            case 8:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // Unlike the other click cases, this one does not stop speech first; the View is
                // only null-checked.
                voiceConversationFragment.resumeConversation();
                return unit;
            case 9: {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                if (voiceConversationFragment.isListening) {
                    voiceConversationFragment.stopSpeaking();
                    ConversationAdapter conversationAdapter = voiceConversationFragment.conversationAdapter;
                    if (conversationAdapter != null) {
                        conversationAdapter.stopPlayback();
                    }
                }
                Analytics.logEvent("voice_conv_source_lang_select_click", "", "");
                // The source dialog opens with the key SOURCE after speech is stopped; default
                // does the same with TARGET.
                voiceConversationFragment.showLanguageDialog("SOURCE");
                return unit;
            }
            default: {
                // Any action value not matched above lands here, not only the target selector's.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                if (voiceConversationFragment.isListening) {
                    voiceConversationFragment.stopSpeaking();
                    ConversationAdapter conversationAdapter = voiceConversationFragment.conversationAdapter;
                    if (conversationAdapter != null) {
                        conversationAdapter.stopPlayback();
                    }
                }
                Analytics.logEvent("voice_conv_target_lang_select_click", "", "");
                voiceConversationFragment.showLanguageDialog("TARGET");
                return unit;
            }
        }
    }
}
