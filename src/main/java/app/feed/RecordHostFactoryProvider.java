/*
 * Picks the ViewModelProvider.Factory for a view model whose owner comes from a lazy. It reads the
 * owner from viewModelLazy and uses that owner's default factory when the owner implements
 * HasDefaultViewModelProviderFactory and returns a non-null factory; otherwise it falls back to
 * the fragment's default factory. Both index values run the same steps.
 */
package app.feed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.example.all_languages_translator_ga_new.presentation.views.fragments.record_history.RecordHostFragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RecordHostFactoryProvider extends Lambda implements Function0 {
    public final int index;
    public final RecordHostFragment fragment;
    /**
     * Holds a kotlin Lazy of a ViewModelStoreOwner despite the Object type; invoke casts it back,
     * and reading it resolves the owner if that has not happened yet.
     */
    public final Object viewModelLazy;

    public RecordHostFactoryProvider(RecordHostFragment recordHostFragment, Lazy ownerLazy, int i) {
        super(0);
        this.index = i;
        this.fragment = recordHostFragment;
        this.viewModelLazy = ownerLazy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ViewModelProvider.Factory factory;
        switch (this.index) {
            case 0:
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.viewModelLazy).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = null;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                if (factoryOwner != null && (factory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return factory;
                }
                // For example, an owner that is only a ViewModelStoreOwner fails the instanceof
                // check and gets the RecordHostFragment's factory.
                factory = this.fragment.getDefaultViewModelProviderFactory();
                return factory;
            default:
                ViewModelStoreOwner owner2 = (ViewModelStoreOwner) ((Lazy) this.viewModelLazy).getValue();
                HasDefaultViewModelProviderFactory factoryOwner2 = null;
                if (owner2 instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner2 = (HasDefaultViewModelProviderFactory) owner2;
                }
                if (factoryOwner2 != null && (factory = factoryOwner2.getDefaultViewModelProviderFactory()) != null) {
                    return factory;
                }
                factory = this.fragment.getDefaultViewModelProviderFactory();
                return factory;
        }
    }
}
