/*
 * Returns pieces of the fragment's host activity for ViewModel lookup, chosen by index. Index 0
 * gives the activity's ViewModelStore, 1 its default CreationExtras, and any other value its
 * default ViewModelProvider.Factory. SpeakTargetDialog passes one instance of each to
 * createViewModelLazy, so its store is the one the activity owns.
 */
package app.translator.ui;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ActivityOwnerProvider extends Lambda implements Function0 {
    public final int index;
    public final SpeakTargetDialog fragment;

    public ActivityOwnerProvider(SpeakTargetDialog fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {

        switch (index){
            case 0:

                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so invoke may only run while it is attached; createViewModelLazy defers these
                // calls until the first getValue.
                ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;

            case 1:

                CreationExtras defaultViewModelCreationExtras = fragment.requireActivity().getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
                return defaultViewModelCreationExtras;

            default:

                ViewModelProvider.Factory defaultViewModelProviderFactory = fragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
        }

    }
}
