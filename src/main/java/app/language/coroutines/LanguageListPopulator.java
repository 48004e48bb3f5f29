/*
 * Attaches the fragment's language adapter to its list view once the adapter exists. It hides the
 * progress indicator, sets the adapter on rvLanguages and, while the fragment is attached, gives
 * the list a LinearLayoutManager. Like the loader, invoke builds a fresh instance and runs
 * invokeSuspend in one pass with no suspension.
 */
package app.language.coroutines;

import kotlin.ResultKt;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import databinding.LanguageBinding;

import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.language.LanguageFragment;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.language.ui.LanguageAdapter;

import kotlin.Unit;

public final class LanguageListPopulator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LanguageFragment fragment;

    public LanguageListPopulator(LanguageFragment languageFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = languageFragment;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LanguageListPopulator) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LanguageListPopulator(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume value before touching any views.
        ResultKt.throwOnFailure(result);
        LanguageFragment languageFragment = this.fragment;
        LanguageAdapter languageAdapter = languageFragment.adapter;
        // Stays null, and is returned as null, when the adapter or the binding is missing, so the
        // result shows whether anything was attached.
        RecyclerView recyclerView = null;
        if (languageAdapter != null) {
            LanguageBinding languageBinding = languageFragment.binding;
            if (languageBinding != null) {
                // The indicator is hidden only when an adapter is present; with no adapter it
                // keeps its current state.
                ExtensionFunctoinsKt.setGone((CircularProgressIndicator) languageBinding.progressIndicator);
            }
            LanguageBinding languageBinding2 = languageFragment.binding;
            if (languageBinding2 != null) {
                recyclerView = (RecyclerView) languageBinding2.rvLanguages;
                recyclerView.setAdapter(languageAdapter);
                // On a detached fragment the adapter is set but no layout manager, and a
                // RecyclerView without a layout manager shows no items.
                if (ExtensionFunctoinsKt.isFragmentAttached(languageFragment) != null) {
                    languageFragment.requireContext();
                    recyclerView.setLayoutManager(new LinearLayoutManager(languageFragment.requireContext()));
                }
            }
        }
        return recyclerView;
    }
}
