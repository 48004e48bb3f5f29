package app.di;

import androidx.appcompat.app.y_2;

import builders.ViewModelComponentBuilder;

import components.ActivityComponent;

import entrypoints.FactoryEntryPoint;

import generated.GeneratedComponent;

import immutable.ImmutableMap;

import inject.ClassKeyMap;

import main.ActivityInjector;

import maps.MapBuilder;

public final class ProviderModule implements ActivityInjector, ActivityComponent, FactoryEntryPoint, GeneratedComponent {
    public final ProviderModule self = this;
    public final ApplicationComponent component;
    public final SingletonModule module;

    public ProviderModule(ApplicationComponent component, SingletonModule module) {
        this.component = component;
        this.module = module;
    }

    /**
     * Builds the view model factory from a fixed key set plus a builder bound to this module's
     * application and singleton components.
     */
    public final y_2 createFlagsProvider() {
        // Must equal the number of puts below; change both together when a view model is added or
        // removed.
        int expectedSize = 6;
        com.google.android.play.core.appupdate.b_2.e(expectedSize, "expectedSize");
        MapBuilder builder = new MapBuilder(expectedSize);
        Boolean trueValue = Boolean.TRUE;
        // keys are the class names of the view models this component provides
        builder.put("w2.d", trueValue);
        builder.put("x2.b", trueValue);
        builder.put("w2.j", trueValue);
        builder.put("w2.o", trueValue);
        builder.put("w2.q", trueValue);
        builder.put("w2.s", trueValue);
        // The key set is fixed from here on. A new view model needs a put here and a matching
        // index in the view model branch of ServiceProvider.
        ImmutableMap flags = builder.build();
        ClassKeyMap flagsBinder = new ClassKeyMap(flags);
        SingletonModule singletonModule = module;
        ApplicationComponent applicationComponent = component;
        final ViewModelComponentBuilder permissionsBinder = new ViewModelComponentBuilder(applicationComponent, singletonModule);
        return new y_2(flagsBinder, permissionsBinder, 17, false);
    }
}
