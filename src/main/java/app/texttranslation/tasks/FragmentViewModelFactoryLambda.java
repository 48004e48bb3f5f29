/*
 * Resolves the ViewModelProvider.Factory for a fragment-scoped ViewModel. It prefers the default
 * factory of the ViewModelStoreOwner held by a Lazy. If that owner offers none, it falls back to
 * the fragment's own default factory. Both switch branches run the same steps, so index does not
 * change the result.
 */
package app.texttranslation.tasks;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.example.all_languages_translator_ga_new.presentation.views.fragments.text_translation.TextTranslationFragment;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelFactoryLambda extends Lambda implements Function0 {
    public final int index;
    public final TextTranslationFragment fragment;
    /**
     * Kept as Object and cast back to Lazy on each invoke. The first getValue builds the owner,
     * and later calls reuse it.
     */
    public final Object viewModelLazy;

    public FragmentViewModelFactoryLambda(TextTranslationFragment fragment, Lazy viewModelLazy, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
        this.viewModelLazy = viewModelLazy;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((Lazy) this.viewModelLazy).getValue();

                // An owner that does not implement HasDefaultViewModelProviderFactory gives null
                // here, which sends control to the fragment fallback.
                HasDefaultViewModelProviderFactory defaultProvider = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                ViewModelProvider.Factory viewModelFactory;

                if (defaultProvider != null) {
                    viewModelFactory = defaultProvider.getDefaultViewModelProviderFactory();
                    // A null factory from the owner also falls through to the fragment's factory
                    // instead of being returned.
                    if (viewModelFactory != null) {
                        return viewModelFactory;
                    }
                }

                viewModelFactory = this.fragment.getDefaultViewModelProviderFactory();
                return viewModelFactory;
            }
            // Same steps as case 0, so every index value ends in the owner's factory or the
            // fragment's factory.
            default: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.viewModelLazy).getValue();

                HasDefaultViewModelProviderFactory provider = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                ViewModelProvider.Factory viewModelFactory;

                if (provider != null) {
                    viewModelFactory = provider.getDefaultViewModelProviderFactory();
                    if (viewModelFactory != null) {
                        return viewModelFactory;
                    }
                }

                viewModelFactory = this.fragment.getDefaultViewModelProviderFactory();
                return viewModelFactory;
            }
        }
    }
}
