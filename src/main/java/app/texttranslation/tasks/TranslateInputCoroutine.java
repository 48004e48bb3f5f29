/*
 * Handles a HistoryEvent for the text translation screen. Its text goes into the source field. If
 * the fragment is the current navigation destination and the event asks for it, a translation
 * request is launched. create stores the event in input, and invokeSuspend reads it. The request
 * runs as a separate coroutine on the main dispatcher in the fragment's lifecycle scope.
 */
package app.texttranslation.tasks;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.text.StringsKt;

import databinding.TextTranslationBinding;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.example.all_languages_translator_ga_new.R;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.text_translation.TextTranslationFragment;

import kotlin.Unit;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import analytics.Analytics;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import androidx.navigation.fragment.NavHostFragment;

import events.HistoryEvent;

public final class TranslateInputCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Written only by create and cast to HistoryEvent in invokeSuspend, so it must hold a
     * HistoryEvent when the body runs.
     */
    public Object input;
    public final TextTranslationFragment fragment;

    public TranslateInputCoroutine(TextTranslationFragment textTranslationFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = textTranslationFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((TranslateInputCoroutine) this.create((HistoryEvent) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        TranslateInputCoroutine coroutine = new TranslateInputCoroutine(this.fragment, continuation);
        coroutine.input = input;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineIntrinsic = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        HistoryEvent historyEvent = (HistoryEvent) this.input;

        String textToTranslate = historyEvent.text;
        if (textToTranslate == null) {
            // A null text becomes empty, so it takes the logging-only branch below.
            textToTranslate = "";
        }

        TextTranslationFragment fragment = this.fragment;
        // Empty and whitespace-only text such as "  " fail this test and are not written
        // to the field.
        if (textToTranslate.length() > 0 && !StringsKt.isBlank(textToTranslate)) {
            Analytics.log("textToTranslate->", "null".concat(textToTranslate));

            TextTranslationBinding binding = (TextTranslationBinding) fragment.binding;
            if (binding != null) {
                binding.sourceEtv.setText(textToTranslate);
            }

            // findNavController throws IllegalStateException if the fragment is not inside a
            // NavHost.
            NavBackStackEntry backStackEntry = NavHostFragment.findNavController(fragment).getCurrentBackStackEntry();
            if (backStackEntry != null) {
                NavDestination navDestination = backStackEntry.getDestination();

                // The field is always filled for non-blank text. Auto translation starts only
                // while the text translation screen is on top of the back stack.
                if (navDestination != null && navDestination.getId() == R.id.textTranslationFragment) {
                    boolean autoTranslate = historyEvent.autoTranslate;
                    if (autoTranslate) {
                        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragment);
                        CoroutineDispatcher dispatcher = Dispatchers.getMain();
                        // The copy is a final local so the lambda can capture it, since
                        // textToTranslate was reassigned above.
                        final String requestText = textToTranslate;
                        // Launching in the lifecycle scope ties the request to the fragment's
                        // lifecycle, so it is cancelled when that lifecycle is destroyed.
                        BuildersKt.launch(lifecycleScope, dispatcher, CoroutineStart.DEFAULT, (scope, cont) -> new TranslateRequestTask(fragment, requestText).invoke((Continuation) cont));
                    }
                }
            }
        } else {
            // Blank or empty text is only logged, and the source field keeps its previous content.
            Analytics.log("textToTranslate->", "null ".concat(textToTranslate));
        }
        return Unit.INSTANCE;
    }
}
