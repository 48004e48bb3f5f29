/*
 * Second link of a chain of builders. RetainedComponentBuilder yields a SingletonModule, this
 * class combines it with the application component into a ProviderModule, and FragmentScopeBuilder
 * then builds on that ProviderModule.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Builds the activity component over the retained component of the same activity.
 */
public final class ActivityScopeBuilder implements ActivityComponentBuilder {
    public final ApplicationComponent component;
    public final SingletonModule module;
    public Activity activity;

    public ActivityScopeBuilder(ApplicationComponent component, SingletonModule module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final ActivityComponentBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public final ActivityComponent build() {
        // Each call makes a new component; nothing is cached here.
        return new ProviderModule(component, module);
    }
}
