/*
 * Supplies, on each invoke, one of the host activity's view-model pieces chosen by index, so view
 * models obtained through these producers live in the activity's store rather than the fragment's.
 */
package detection;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * The activity-scoped view-model producers of TextDetectionFragment: index 0 the activity's
 * ViewModelStore, 1 its creation extras, 2 its default factory.
 */
public final class ViewModelProducer implements Function0 {
    public final Fragment fragment;
    public final int index;

    public ViewModelProducer(Fragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Any index other than 0 or 1 falls through to the default factory; requireActivity throws
        // if the fragment is not attached when invoke runs.
        switch (this.index) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
