/*
 * Coroutine body that swaps the speak progress bar back to the speak icon on the dictionary
 * screen. invoke runs a fresh copy from create immediately with Unit, and the body does not
 * suspend. It reads the fragment's binding at run time, so it does nothing once that binding is
 * null.
 */
package app.dictionary;

import analytics.Analytics;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.dictionary.DictionaryFragment;

import compat.ContextCompat;

import continuation.Continuation;

import databinding.DictionaryFragmentBinding;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import lambdas.SuspendLambda;

import stdlib.Unit;

public final class SpeakProgressHideCoroutine extends SuspendLambda implements Function2 {
    public final DictionaryFragment fragment;

    public SpeakProgressHideCoroutine(DictionaryFragment dictionaryFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = dictionaryFragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SpeakProgressHideCoroutine coroutine = (SpeakProgressHideCoroutine) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SpeakProgressHideCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Analytics.throwOnFailure(obj);
        try {
            DictionaryFragment dictionaryFragment = this.fragment;
            // The binding is read from the fragment when the body runs. If it is null, all view
            // work is skipped without an error.
            DictionaryFragmentBinding dictionaryFragmentBinding = dictionaryFragment.binding;
            if (dictionaryFragmentBinding != null) {
                AppCompatImageView appCompatImageView = dictionaryFragmentBinding.ivSpeak;
                try {
                    View view = dictionaryFragmentBinding.groupAll;
                    // 0 is View.VISIBLE, so the icon is restored only while groupAll is shown.
                    // Otherwise both views are left as they are.
                    if (view.getVisibility() == 0) {
                        // The icon is shown and its drawable set before the progress bar is
                        // hidden. If requireContext or getDrawable throws, the inner catch leaves
                        // the progress bar visible and the icon visible with its old drawable.
                        ExtensionFunctoinsKt.setVisible(appCompatImageView);
                        appCompatImageView.setImageDrawable(ContextCompat.getDrawable(dictionaryFragment.requireContext(), 2131165599));
                        ProgressBar progressBar = dictionaryFragmentBinding.progressSpeak;
                        ExtensionFunctoinsKt.setGone(progressBar);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e5) {
            e5.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
