/*
 * Coroutine body that handles a speech recognizer's result intent: it takes the first recognized
 * phrase, trims it and picks one of three outcomes. A non-blank phrase with internet resets the
 * view model, stores the phrase as text, rewrites the ui state with one flag set, logs an event
 * and registers a lifecycle observer on the fragment. A phrase without internet logs a different
 * event and opens a bottom sheet, and an empty phrase shows a toast. Any Exception is printed and
 * swallowed, and Unit is returned.
 */
package app.home;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.home.HomeFragment;

import java.util.ArrayList;

import kotlinx.coroutines.flow.MutableStateFlow;
import analytics.Analytics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import events.HistoryEvent;
import observers.FragmentLifecycleObserver;

public final class VoiceResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Intent intent;
    public final HomeFragment fragment;

    public VoiceResultCoroutine(Intent intent, HomeFragment homeFragment, Continuation continuation) {
        super(2, continuation);
        this.intent = intent;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VoiceResultCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VoiceResultCoroutine(this.intent, this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            // Reads the recognizer's candidate list under the RecognizerIntent EXTRA_RESULTS key;
            // only the first candidate is used.
            ArrayList<String> stringArrayListExtra = this.intent.getStringArrayListExtra("android.speech.extra.RESULTS");
            // A missing list gives the empty string, which ends in the toast branch; a present but
            // empty list makes get(0) throw IndexOutOfBoundsException, which the catch below
            // prints, so nothing is shown.
            String obj2 = StringsKt.trim((CharSequence) String.valueOf(stringArrayListExtra != null ? stringArrayListExtra.get(0) : "")).toString();
            // Because of the trim, a phrase made only of spaces, e.g. three spaces, has length 0
            // and also takes the toast branch.
            if (obj2.length() > 0) {
                HomeFragment homeFragment = this.fragment;
                Context context = homeFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                if (ExtensionFunctoinsKt.isInternetConnected(context)) {
                    // resetState runs first and updateText second, and the copy below reads the
                    // flow only after both, so it starts from whatever those calls left there.
                    homeFragment.getViewModel().resetState();
                    homeFragment.getViewModel().updateText(obj2);
                    MutableStateFlow<HistoryEvent> stateFlow = homeFragment.getViewModel().getUiState();
                    HistoryEvent historyEvent = stateFlow.getValue();
                    Intrinsics.checkNotNullParameter(historyEvent, "$this$updateState");
                    // Every field is carried over except the seventh argument, which is set to
                    // true; all nine values are passed to copy explicitly.
                    HistoryEvent updated = historyEvent.copy(historyEvent.text, historyEvent.historyModel, historyEvent.sourceText, historyEvent.imageUri, historyEvent.documentPath, historyEvent.documentType, true, historyEvent.isImageProcessed, historyEvent.imageId);
                    stateFlow.setValue(updated);
                    Analytics.logEvent("home_text_translation_voice_recorded", "", "");
                    homeFragment.getLifecycle().addObserver(new FragmentLifecycleObserver(homeFragment, 1));
                } else {
                    Analytics.logEvent("home_text_translation_voice_rec_no_net", "", "");
                    Context context2 = homeFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "requireContext(...)");
                    ExtensionFunctoinsKt.showBottomSheetDialog(context2);
                }
            } else {
                HomeFragment homeFragment2 = this.fragment;
                Context context3 = homeFragment2.requireContext();
                Intrinsics.checkNotNullExpressionValue(context3, "requireContext(...)");
                String string = ContextCompat.getString(homeFragment2.requireContext(), 2131952099);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ExtensionFunctoinsKt.showToast(context3, 0, string);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
