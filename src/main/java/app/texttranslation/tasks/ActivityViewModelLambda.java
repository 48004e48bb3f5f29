/*
 * Supplies activity-scoped ViewModel pieces to a lazy ViewModel lookup. One Function0 class serves
 * several suppliers, and the index picks which one. Indexes 0 to 2 return the host activity's
 * ViewModelStore, default creation extras, or default factory. Index 3 and any other value return
 * the fragment itself.
 */
package app.texttranslation.tasks;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.example.all_languages_translator_ga_new.presentation.views.fragments.text_translation.TextTranslationFragment;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelLambda extends Lambda implements Function0 {
    /**
     * Set once at construction and read on every invoke, so one instance always supplies the same
     * kind of value.
     */
    public final int index;
    public final TextTranslationFragment fragment;

    public ActivityViewModelLambda(TextTranslationFragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so indexes 0 to 2 must only be invoked while it is attached.
                ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
                // Throws at once if the platform returns null, rather than passing null on to the
                // ViewModel machinery.
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            case 1:
                CreationExtras creationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(creationExtras, "requireActivity().defaultViewModelCreationExtras");
                return creationExtras;
            case 2:
                ViewModelProvider.Factory viewModelFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(viewModelFactory, "requireActivity().defaultViewModelProviderFactory");
                return viewModelFactory;
            case 3: {
                Object $fragment$iv = this.fragment;
                return $fragment$iv;
            }
            // Any index other than 0 to 3, such as 7, falls through to the fragment just like
            // index 3.
            default: {
                Object $fragment$iv = this.fragment;
                return $fragment$iv;
            }
        }
    }
}
