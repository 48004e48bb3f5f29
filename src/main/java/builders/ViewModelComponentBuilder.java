/*
 * Hilt passes in the saved state handle and the lifecycle, then calls build. Both setters ignore
 * their argument and return this so the calls can be chained. Each build makes a new holder of six
 * providers that share the application component.
 */
package builders;

import androidx.lifecycle.SavedStateHandle;

import app.di.ApplicationComponent;
import app.di.ProviderHolder;
import app.di.ServiceProvider;
import app.di.SingletonModule;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Builds the view model component: each of its six slots builds one view model through the
 * view model branch of ServiceProvider, at the index that ServiceProvider gives it.
 */
public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public final ApplicationComponent component;
    public final SingletonModule module;

    public ViewModelComponentBuilder(ApplicationComponent component, SingletonModule module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final dagger.hilt.android.internal.builders.ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // The handle is not stored, so none of the providers built below can read it.
        return this;
    }

    @Override
    public final dagger.hilt.android.internal.builders.ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        return this;
    }

    @Override
    public final ViewModelComponent build() {
        // A new holder per build, so separate view model components never share provider
        // instances.
        ProviderHolder holder = new ProviderHolder();
        // The first number selects what the provider builds and the second is 1 for all six;
        // swapping two numbers makes a slot build another view model.
        holder.conversationRepositoryProvider = new ServiceProvider(component, 0, 1);
        holder.remoteConfigProvider = new ServiceProvider(component, 1, 1);
        holder.dictionaryRepositoryProvider = new ServiceProvider(component, 2, 1);
        holder.historyRepositoryProvider = new ServiceProvider(component, 3, 1);
        holder.translationRepositoryProvider = new ServiceProvider(component, 4, 1);
        holder.requestRepositoryProvider = new ServiceProvider(component, 5, 1);
        return holder;
    }
}
