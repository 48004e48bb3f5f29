/*
 * Factory whose kind picks the view model to build: 0 yields ObjectCacheViewModel and any other
 * value yields ViewModelImpl; the requested class is not consulted.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import model.ViewModelImpl;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final int kind;

    public ViewModelFactory(int id) {
        this.kind = id;
    }

    @Override
    public final ViewModel create(Class cls) {
        switch (this.kind) {
            case 0:
                return new ObjectCacheViewModel();
            default:
                return new ViewModelImpl();
        }
    }
}
