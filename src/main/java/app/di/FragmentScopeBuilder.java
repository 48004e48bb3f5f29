/*
 * Last link of the builder chain. It takes the ProviderModule that an ActivityScopeBuilder
 * produced and builds a ComponentImpl over it and the application component.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Builds the component that injects every fragment and dialog of an activity.
 */
public final class FragmentScopeBuilder implements FragmentComponentBuilder {
    public final ApplicationComponent component;
    public final ProviderModule module;
    public Fragment fragment;

    public FragmentScopeBuilder(ApplicationComponent component, ProviderModule module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final FragmentComponentBuilder fragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    @Override
    public final FragmentComponent build() {
        // Each call returns a new ComponentImpl, and every one of them shares the same
        // ProviderModule instance given to the constructor.
        return new ComponentImpl(component, module);
    }
}
