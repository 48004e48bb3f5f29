/*
 * Supplies the pieces androidx needs to get a ViewModel scoped to the host activity rather than to
 * the fragment, chosen by kind. Kind 0 returns the activity's ViewModelStore, kind 1 its default
 * CreationExtras, and any other value its default ViewModelProvider.Factory. Every call of get
 * goes through requireActivity, so it throws IllegalStateException when the fragment is not
 * attached. Kinds 0, 1 and 2 are read on each call, not cached.
 */
package app.readfiles.tasks;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.example.all_languages_translator_ga_new.presentation.views.fragments.read_files.DocToTextFragment;
import functions.FullScreenAction;
import intrinsics.ArityLambda;
import intrinsics.KotlinIntrinsics;

public final class OwnerStoreProvider extends ArityLambda implements FullScreenAction {
    /**
     * Fixed at construction, and it picks the branch in get. Values above 1 all return the
     * factory.
     */
    public final int kind;
    public final DocToTextFragment fragment;

    public OwnerStoreProvider(DocToTextFragment docToTextFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = docToTextFragment;
    }

    @Override
    public final Object get() {
        DocToTextFragment docToTextFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // This is the activity's store, so a model kept in it outlives this fragment and
                // is shared with other fragments of the same activity.
                ViewModelStore viewModelStore = docToTextFragment.requireActivity().getViewModelStore();
                KotlinIntrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            case 1:
                CreationExtras defaultViewModelCreationExtras = docToTextFragment.requireActivity().getDefaultViewModelCreationExtras();
                KotlinIntrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
                return defaultViewModelCreationExtras;
            default:
                ViewModelProvider.Factory defaultViewModelProviderFactory = docToTextFragment.requireActivity().getDefaultViewModelProviderFactory();
                KotlinIntrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
        }
    }
}
