/*
 * Takes the recognizer's result Intent and either sends the first recognized phrase for
 * translation or tells the user why not. invoke copies the handler with the same intent and
 * fragment and runs invokeSuspend, which reads the RESULTS string list. A non-blank first entry is
 * translated only when the device is online; when offline, a bottom sheet is shown instead. A
 * missing or blank entry shows the you_have_not_said_anything toast. The fragment's isFirstResume
 * flag, set by the recognition click handlers, picks the language order.
 */
package app.voice.conversation;

import kotlin.coroutines.Continuation;

import android.content.Context;
import android.content.Intent;
import androidx.core.content.ContextCompat;

import com.example.all_languages_translator_ga_new.R;
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.voice_conversation.VoiceConversationFragment;

import kotlin.text.StringsKt;
import kotlin.Unit;
import analytics.Analytics;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.viewmodel2.TranslateViewModel;

import java.util.ArrayList;

public final class SpeechResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The recognizer's result Intent; create passes it unchanged to each copy.
     */
    public final Intent intent;

    public final VoiceConversationFragment fragment;

    public SpeechResultHandler(Intent intent, VoiceConversationFragment voiceConversationFragment, Continuation continuation) {
        super(2, continuation);
        this.intent = intent;
        this.fragment = voiceConversationFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SpeechResultHandler(this.intent, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SpeechResultHandler speechResultHandler = (SpeechResultHandler) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        speechResultHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        VoiceConversationFragment voiceConversationFragment = this.fragment;
        try {
            // "android.speech.extra.RESULTS" is the value of RecognizerIntent.EXTRA_RESULTS, the
            // ranked list of candidate transcriptions; only index 0 is used.
            ArrayList<String> stringArrayListExtra = this.intent.getStringArrayListExtra("android.speech.extra.RESULTS");
            // Trimming means a result of only spaces counts as empty, so "  " goes to the toast
            // branch. An empty list makes get(0) throw, which is caught and shows nothing.
            if (stringArrayListExtra != null && StringsKt.trim(String.valueOf(stringArrayListExtra.get(0))).toString().length() > 0) {
                // The untrimmed first entry is what gets stored and translated.
                String recognizedText = String.valueOf(stringArrayListExtra != null ? stringArrayListExtra.get(0) : null);
                Context context = voiceConversationFragment.requireContext();
                // Translation needs a connection, so the language order and the view model call
                // happen only on this branch.
                if (ExtensionFunctoinsKt.isInternetConnected(context)) {
                    String targetLanguage = Analytics.getTargetLanguageCode();
                    String sourceLanguage = Analytics.getSourceLanguageCode();
                    boolean isFirstResume = voiceConversationFragment.isFirstResume;
                    // With isFirstResume true the target code goes first, e.g. source en and
                    // target fr gives translate(text, fr, en); false gives translate(text, en,
                    // fr).
                    String firstLanguage = isFirstResume ? targetLanguage : sourceLanguage;
                    String secondLanguage = isFirstResume ? sourceLanguage : targetLanguage;
                    // Stores the recognized phrase itself on the fragment, then the next line asks
                    // the lazily obtained TranslateViewModel to translate it.
                    voiceConversationFragment.selectedLanguage = recognizedText;
                    ((TranslateViewModel) voiceConversationFragment.homeViewModel.getValue()).translate(recognizedText, firstLanguage, secondLanguage);
                } else {
                    Context requireContext = voiceConversationFragment.requireContext();
                    // Offline, no translation is requested; the bottom sheet is shown and the
                    // phrase is dropped.
                    ExtensionFunctoinsKt.showBottomSheetDialog(requireContext);
                }
            } else {
                Context requireContext = voiceConversationFragment.requireContext();
                // Reached when the list is null or its first entry is blank after trimming.
                String string = ContextCompat.getString(voiceConversationFragment.requireContext(), R.string.you_have_not_said_anything);
                ExtensionFunctoinsKt.showToast(requireContext, 0, string);
            }
        } catch (Exception e) {
            // Any exception, including an empty result list or a detached fragment, is printed,
            // and Unit is still returned.
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
