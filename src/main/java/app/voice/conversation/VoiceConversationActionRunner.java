/*
 * Runs one of four fragment actions, chosen by an integer fixed at construction, as a no-argument
 * Kotlin function that returns Unit. The actions stop speech, go back, save the conversation
 * history, or leave without saving. The last two choose between going back and showing an
 * interstitial through a shared static flag. Exceptions inside the stop and save actions are
 * printed and swallowed.
 */
package app.voice.conversation;

import android.content.Context;

import analytics.Analytics;

import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.voice_conversation.VoiceConversationFragment;
import com.translate.voice.speech.language.camera.translation.free.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceConversationActionRunner implements Function0 {
    /**
     * 0 stops speaking, 1 goes back, 2 saves, and any other value takes the skip-save path in
     * default.
     */
    public final int action;
    public final VoiceConversationFragment fragment;

    public VoiceConversationActionRunner(VoiceConversationFragment voiceConversationFragment, int i2) {
        this.action = i2;
        this.fragment = voiceConversationFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                VoiceConversationFragment voiceConversationFragment = this.fragment;
                try {
                    voiceConversationFragment.stopSpeaking();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                this.fragment.navigateBack();
                break;
            case 2:
                VoiceConversationFragment voiceConversationFragment2 = this.fragment;
                try {
                    try {
                        // The event is logged before saving, so a failing save still counts the
                        // click. Any exception here also skips the toast and navigation that
                        // follow.
                        Analytics.logEvent("voice_conv_save_history_click", "", "");
                        voiceConversationFragment2.saveConversationHistory();
                        Context contextRequireContext = voiceConversationFragment2.requireContext();
                        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
                        String string = voiceConversationFragment2.getString(R.string.task_saved);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        ExtensionFunctoinsKt.showToast(contextRequireContext, 0, string);
                        // When com.bumptech.glide.c_2.m is true, the fragment goes back and the
                        // flag is cleared, so only the first exit in that state bypasses
                        // showInterstitialAd. The default path repeats the same rule.
                        if (com.bumptech.glide.c_2.m) {
                            voiceConversationFragment2.navigateBack();
                            com.bumptech.glide.c_2.m = false;
                        } else {
                            voiceConversationFragment2.showInterstitialAd();
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                } catch (Throwable th) {
                    throw th;
                }
                break;
            default:
                // With an empty conversation list, the fragment just goes back, skipping both the
                // analytics event and the flag check.
                if (!this.fragment.getConversationList().isEmpty()) {
                    VoiceConversationFragment voiceConversationFragment3 = this.fragment;
                    Analytics.logEvent("voice_conv_skip_save_history_click", "", "");
                    if (com.bumptech.glide.c_2.m) {
                        voiceConversationFragment3.navigateBack();
                        com.bumptech.glide.c_2.m = false;
                    } else {
                        voiceConversationFragment3.showInterstitialAd();
                    }
                } else {
                    this.fragment.navigateBack();
                }
                break;
        }
        return Unit.INSTANCE;
    }

    /** The dialog buttons (ActionClickAction) run the chosen action this way. */
    public final void run() {
        invoke();
    }
}
