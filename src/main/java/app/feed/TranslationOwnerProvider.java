/*
 * Supplies parts of the view-model setup for TranslationHistoryFragment by index: 0 is the host
 * activity's ViewModelStore, 1 its default creation extras, 2 its default factory, and any other
 * index is the fragment itself. The first three go through requireActivity and throw
 * IllegalStateException when called while the fragment is detached.
 */
package app.feed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TranslationOwnerProvider extends Lambda implements Function0 {
    public final int index;
    public final TranslationHistoryFragment owner;

    public TranslationOwnerProvider(TranslationHistoryFragment translationHistoryFragment, int i) {
        super(0);
        this.index = i;
        this.owner = translationHistoryFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The fragment's constructor passes 0 to 2 for the activity-scoped
        // ConversationHistoryStore, and 3 as the source of its own view model owner.
        switch (this.index) {
            case 0:
                ViewModelStore viewModelStore = this.owner.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            case 1:
                CreationExtras defaultViewModelCreationExtras = this.owner.requireActivity().getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
                return defaultViewModelCreationExtras;
            case 2:
                ViewModelProvider.Factory defaultViewModelProviderFactory = this.owner.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            default:
                return this.owner;
        }
    }
}
