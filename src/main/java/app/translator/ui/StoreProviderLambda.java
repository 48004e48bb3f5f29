/*
 * Supplies, for a ResultBottomSheet, the view-model store, creation extras or factory of the
 * activity hosting it, so view models obtained through them are scoped to that activity and shared
 * with its other screens.
 */
package app.translator.ui;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* Supplies the hosting activity's view-model store, creation extras or factory, chosen by the variant. */
public final class StoreProviderLambda extends Lambda implements Function0 {

    /**
     * 0 returns the store, 1 the creation extras, and any other value the factory.
     */
    public final int variant;
    public final ResultBottomSheet sheet;

    public StoreProviderLambda(ResultBottomSheet resultBottomSheet, int i) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.variant = i;
        this.sheet = resultBottomSheet;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // requireActivity throws IllegalStateException when the sheet is not attached, so
                // invoke works only after attachment.
                ViewModelStore viewModelStore = this.sheet.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            case 1:
                CreationExtras defaultViewModelCreationExtras = this.sheet.requireActivity().getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
                return defaultViewModelCreationExtras;
            default:
                ViewModelProvider.Factory defaultViewModelProviderFactory = this.sheet.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
        }
    }
}
