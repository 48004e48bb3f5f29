/*
 * Supplies, from the fragment's host activity, one of the three pieces needed for an
 * activity-scoped view model, chosen by index: the store, the default creation extras or the
 * default factory. Instances built with different indexes share this one class.
 */
package app.home;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.example.all_languages_translator_ga_new.presentation.views.fragments.home.HomeFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeViewModelOwnerLambda extends Lambda implements Function0 {
    public final int index;
    public final HomeFragment fragment;

    public HomeViewModelOwnerLambda(HomeFragment homeFragment, int i) {
        super(0);
        this.index = i;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke() {
        // index is fixed at construction; 0 gives the store, 1 the extras, and any other value,
        // such as 2, the factory.
        switch (this.index) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so these suppliers must only run while it is.
                ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            case 1:
                CreationExtras defaultViewModelCreationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
                return defaultViewModelCreationExtras;
            default:
                ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
        }
    }
}
