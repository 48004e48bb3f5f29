package app.di;

import components.ViewModelComponent;

import generated.GeneratedComponent;

/**
 * Six provider slots; this class assigns none of them, so each stays null until set from outside.
 */
public final class ProviderHolder implements ViewModelComponent, GeneratedComponent {
    public ServiceProvider conversationRepositoryProvider;
    public ServiceProvider dictionaryRepositoryProvider;
    public ServiceProvider historyRepositoryProvider;
    public ServiceProvider remoteConfigProvider;
    public ServiceProvider requestRepositoryProvider;
    public ServiceProvider translationRepositoryProvider;
}
