/*
 * Zero-argument lambda that picks a view-model provider factory for the dictionary fragment.
 * invoke forces ownerLazy. If the resulting q0_2 is also a j_2 with a non-null default factory,
 * that factory is returned; otherwise the fragment's own default factory is used. Both switch
 * branches compute this identically, so kind does not change the result.
 */
package app.dictionary;

import androidx.lifecycle.j_2;
import androidx.lifecycle.n0_2;
import androidx.lifecycle.q0_2;

import com.example.all_languages_translator_ga_new.presentation.views.fragments.dictionary.DictionaryFragment;

import functions.FullScreenAction;

import jvminternal.Lambda;

import stdlib.Lazy;

public final class ViewModelFactoryGetter extends Lambda implements FullScreenAction {
    public final int kind;
    /**
     * The field is typed Object, but the constructor always sets it from a Lazy. invoke casts it
     * back and calls getValue on every call.
     */
    public final Object ownerLazy;
    public final DictionaryFragment fragment;

    public ViewModelFactoryGetter(DictionaryFragment dictionaryFragment, Lazy lazy, int i5) {
        super(0);
        this.kind = i5;
        this.fragment = dictionaryFragment;
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                q0_2 owner = (q0_2) ((Lazy) this.ownerLazy).getValue();
                j_2 factoryOwner = owner instanceof j_2 ? (j_2) owner : null;
                n0_2 defaultViewModelProviderFactory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                // Example: an owner that is not a j_2 gives null at both steps above, so the
                // fragment's own factory is returned.
                return defaultViewModelProviderFactory == null ? this.fragment.getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
            default:
                q0_2 otherOwner = (q0_2) ((Lazy) this.ownerLazy).getValue();
                j_2 otherFactoryOwner = otherOwner instanceof j_2 ? (j_2) otherOwner : null;
                n0_2 defaultViewModelProviderFactory2 = otherFactoryOwner != null ? otherFactoryOwner.getDefaultViewModelProviderFactory() : null;
                return defaultViewModelProviderFactory2 == null ? this.fragment.getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory2;
        }
    }
}
