/*
 * View model holding a sparse int-keyed map of objects, created through FACTORY; onCleared resets
 * the map when the model is discarded.
 */
package app.viewmodel;

import androidx.collection.SparseArrayCompat;
import androidx.lifecycle.ViewModel;

import util.ExceptionUtils;

public final class ObjectCacheViewModel extends ViewModel {
    public static final ViewModelFactory FACTORY = new ViewModelFactory(0);
    public final SparseArrayCompat entries = new SparseArrayCompat(0);

    @Override
    public final void onCleared() {
        SparseArrayCompat arrayMap = this.entries;
        if (arrayMap.size() > 0) {
            // With any entry present, the first value goes to ExceptionUtils.rethrow and a
            // NullPointerException follows, so only an empty map reaches the reset below.
            ExceptionUtils.rethrow(arrayMap.valueAt(0));
            throw new NullPointerException();
        }
        // Empty the map in place.
        int size = arrayMap.size;
        Object[] values = arrayMap.values;
        for (int i = 0; i < size; i++) {
            values[i] = null;
        }
        arrayMap.size = 0;
        arrayMap.garbage = false;
    }
}
