package app.translator.ui;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

/**
 * Supplies one of the host activity's view model objects, chosen by index: 0 gives the store, 1
 * the creation extras, and any other value the factory.
 */
public final class ActivityOwnerProvider extends y6.l_2 implements x6.a {
    public final int index;
    public final SpeakTargetDialog fragment;

    public ActivityOwnerProvider(SpeakTargetDialog fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object a() {

        // Each branch calls requireActivity, which throws IllegalStateException if the fragment is
        // not attached to an activity when a() runs.
        switch (index){
            case 0:

                ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
                y6.k_2.e(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;

            case 1:

                i0.b_2 defaultViewModelCreationExtras = fragment.requireActivity().getDefaultViewModelCreationExtras();
                y6.k_2.e(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
                return defaultViewModelCreationExtras;

            default:

                ViewModelProvider.Factory defaultViewModelProviderFactory = fragment.requireActivity().getDefaultViewModelProviderFactory();
                y6.k_2.e(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
        }

    }
}
