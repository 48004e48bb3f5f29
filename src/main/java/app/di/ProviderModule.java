/*
 * Activity-scoped component that builds the default view model factory for an activity and its
 * fragments, and starts fragment components. getHiltInternalFactoryFactory marks six view model
 * class names as Hilt-provided in a lazily keyed map. It then pairs that map with a
 * ViewModelComponentBuilder made from the application component and SingletonModule. Hilt's
 * factory uses the map to decide which requested view models come from the injected graph.
 * fragmentComponentBuilder passes this instance on, so fragment components share this activity's
 * graph.
 */
package app.di;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint;

import builders.ViewModelComponentBuilder;

import dagger.hilt.android.components.ActivityComponent;


import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;

import dagger.internal.LazyClassKeyMap;

import main.ActivityInjector;

import dagger.internal.MapBuilder;

public final class ProviderModule implements ActivityInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentBuilderEntryPoint, GeneratedComponent {
    public final ProviderModule self = this;
    public final ApplicationComponent component;
    public final SingletonModule module;

    public ProviderModule(ApplicationComponent component, SingletonModule module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Matches the six keys put below; a class name left out of this map is not created through
        // the injected providers, even if ProviderHolder lists it.
        int expectedSize = 6;
        MapBuilder builder = MapBuilder.newMapBuilder(expectedSize);
        Boolean trueValue = Boolean.TRUE;
        // keys are the class names of the view models this component provides
        builder.put("app.viewmodel2.ConversationViewModel", trueValue);
        builder.put("x2.ConversationHistoryStore", trueValue);
        builder.put("app.viewmodel2.DetailViewModel", trueValue);
        builder.put("app.viewmodel2.TranslationHistoryViewModel", trueValue);
        builder.put("app.viewmodel2.TranslateViewModel", trueValue);
        builder.put("app.viewmodel2.SettingsViewModel", trueValue);
        Map flags = builder.build();
        // Keeps the keys as strings and resolves them to classes only on lookup, so the view model
        // classes need not be loaded to build the factory.
        Map flagsBinder = LazyClassKeyMap.of(flags);
        SingletonModule singletonModule = module;
        ApplicationComponent applicationComponent = component;
        // A new builder on every call; the view model components it creates sit under this
        // activity's retained SingletonModule.
        final ViewModelComponentBuilder permissionsBinder = new ViewModelComponentBuilder(applicationComponent, singletonModule);
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(flagsBinder, permissionsBinder);
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // Passes itself, so each fragment component can reach this activity's view model factory.
        return new FragmentScopeBuilder(component, this);
    }
}
