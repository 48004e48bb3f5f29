/*
 * Builds an AdUnitKey from an owner and its view model store; the owner must also be a
 * ViewModelStoreOwner, or the cast throws.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

public abstract class ViewModelProviders {
    public static AdUnitKey createProvider(LifecycleOwner owner) {
        return new AdUnitKey(owner, ((ViewModelStoreOwner) owner).getViewModelStore());
    }
}
