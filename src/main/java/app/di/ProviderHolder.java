/*
 * View-model-scoped component that gives Hilt's view model factory a provider for each view model
 * class it is asked to create. getHiltViewModelMap pairs six class-name keys with the six
 * ServiceProvider fields and wraps the result in LazyClassKeyMap, which turns the string keys into
 * classes only on lookup. The fields are public and are not set in this class, so they have to be
 * assigned before the map is requested, or the entries hold null.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.hilt.internal.GeneratedComponent;

public final class ProviderHolder implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    public ServiceProvider conversationRepositoryProvider;
    public ServiceProvider dictionaryRepositoryProvider;
    public ServiceProvider historyRepositoryProvider;
    public ServiceProvider remoteConfigProvider;
    public ServiceProvider requestRepositoryProvider;
    public ServiceProvider translationRepositoryProvider;

    /** The view model providers under the keys ProviderModule registers. */
    @Override
    public final Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // A capacity of 6 matches the six put calls below; the keys must be the same names that
        // ProviderModule marks as Hilt view models.
        MapBuilder builder = MapBuilder.newMapBuilder(6);
        builder.put("app.viewmodel2.ConversationViewModel", conversationRepositoryProvider);
        builder.put("x2.ConversationHistoryStore", remoteConfigProvider);
        builder.put("app.viewmodel2.DetailViewModel", dictionaryRepositoryProvider);
        builder.put("app.viewmodel2.TranslationHistoryViewModel", historyRepositoryProvider);
        builder.put("app.viewmodel2.TranslateViewModel", translationRepositoryProvider);
        builder.put("app.viewmodel2.SettingsViewModel", requestRepositoryProvider);
        return LazyClassKeyMap.of(builder.build());
    }

    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // The map is empty, so no view model is created through assisted injection from this
        // component.
        return Collections.emptyMap();
    }
}
