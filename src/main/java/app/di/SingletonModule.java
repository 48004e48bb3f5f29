package app.di;

import entrypoints.LifecycleEntryPoint;
import entrypoints.RetainedComponentEntryPoint;

import generated.GeneratedComponent;

import inject.DoubleCheck;
import inject.Provider;

import retained.LifecycleProvider;

/**
 * Holds the retained-component state tied to one application component.
 */
public final class SingletonModule implements RetainedComponentEntryPoint, LifecycleEntryPoint, GeneratedComponent {
    public final SingletonModule self = this;
    public final ApplicationComponent component;
    public final Provider factory;

    public SingletonModule(ApplicationComponent component) {
        this.component = component;
        // DoubleCheck makes the lifecycle provider build its value once and return that instance
        // on later calls.
        factory = DoubleCheck.provider(new LifecycleProvider());
    }
}
