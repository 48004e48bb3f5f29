/*
 * Coroutine body that sets the fragment's isSpeaking flag and the ivSaved icon from whether a
 * DictionaryModel is present. All three values are captured at construction. create copies them
 * into the instance that invoke runs at once, and the body does not suspend.
 */
package app.dictionary;

import analytics.Analytics;

import com.example.all_languages_translator_ga_new.domain.models.DictionaryModel;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.dictionary.DictionaryFragment;

import continuation.Continuation;

import databinding.DictionaryFragmentBinding;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import lambdas.SuspendLambda;

import stdlib.Unit;

public final class DictionarySpeakIconCoroutine extends SuspendLambda implements Function2 {
    public final DictionaryModel model;
    public final DictionaryFragment fragment;
    public final DictionaryFragmentBinding binding;

    public DictionarySpeakIconCoroutine(DictionaryModel dictionaryModel, DictionaryFragment dictionaryFragment, DictionaryFragmentBinding dictionaryFragmentBinding, Continuation continuation) {
        super(2, continuation);
        this.model = dictionaryModel;
        this.fragment = dictionaryFragment;
        this.binding = dictionaryFragmentBinding;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        DictionarySpeakIconCoroutine coroutine = (DictionarySpeakIconCoroutine) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DictionarySpeakIconCoroutine(this.model, this.fragment, this.binding, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Analytics.throwOnFailure(obj);
        // A non-null model gives true plus one drawable, and null gives false plus the other. The
        // flag and the icon are always set as a pair.
        if (this.model != null) {
            this.fragment.isSpeaking = true;
            // This writes to the binding captured when the coroutine was built, not to whatever
            // binding the fragment holds when the body runs.
            this.binding.ivSaved.setImageResource(2131165589);
        } else {
            this.fragment.isSpeaking = false;
            this.binding.ivSaved.setImageResource(2131165607);
        }
        return Unit.INSTANCE;
    }
}
