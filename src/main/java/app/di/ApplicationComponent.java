/*
 * Root dependency graph for the whole application. It holds the ApplicationModule and one provider
 * per shared service, each a ServiceProvider in group 0 whose index picks what it builds. Wrapping
 * each provider in DoubleCheck means each service is built at most once, on its first get, and
 * reused afterwards. As a result the Room database, the OkHttp client, Retrofit and the
 * repositories are shared app-wide. Activity-retained components are started from
 * retainedComponentBuilder.
 */
package app.di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;

import dagger.hilt.internal.GeneratedComponent;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import dagger.hilt.components.SingletonComponent;

public final class ApplicationComponent implements AppOpenAdManager, SingletonComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    /** No flag set: Hilt's fragment context fix stays on, as Hilt's generated component answers. */
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }
    public final ApplicationComponent self = this;
    public final ApplicationModule app;

    public final Provider stateHolder;

    public final Provider firebaseInstance;

    public final Provider configProvider;

    public final Provider database;

    public final Provider translationDao;

    public final Provider conversationRepository;

    public final Provider dictionaryDao;

    public final Provider dictionaryRepository;

    public final Provider historyDao;

    public final Provider historyRepository;

    public final Provider client;

    public final Provider httpService;

    public final Provider retrofit;

    public final Provider apiService;

    public final Provider apiRepository;

    /**
     * Nothing is built here; each field only wraps a provider, so the assignment order does not
     * matter as long as every field is set before the first get. For example, the first
     * translationDao.get() (index 4) calls database.get() (index 5), which opens the Room database
     * at that moment.
     */
    public ApplicationComponent(ApplicationModule app) {
        this.app = app;
        // Index 0 builds the LanguageRepository that the ConversationHistoryStore view model
        // receives.
        this.stateHolder = DoubleCheck.provider(new ServiceProvider(this, 0, 0));
        this.firebaseInstance = DoubleCheck.provider(new ServiceProvider(this, 2, 0));
        this.configProvider = DoubleCheck.provider(new ServiceProvider(this, 1, 0));
        this.database = DoubleCheck.provider(new ServiceProvider(this, 5, 0));
        this.translationDao = DoubleCheck.provider(new ServiceProvider(this, 4, 0));
        this.conversationRepository = DoubleCheck.provider(new ServiceProvider(this, 3, 0));
        this.dictionaryDao = DoubleCheck.provider(new ServiceProvider(this, 7, 0));
        this.dictionaryRepository = DoubleCheck.provider(new ServiceProvider(this, 6, 0));
        this.historyDao = DoubleCheck.provider(new ServiceProvider(this, 9, 0));
        this.historyRepository = DoubleCheck.provider(new ServiceProvider(this, 8, 0));
        this.client = DoubleCheck.provider(new ServiceProvider(this, 11, 0));
        this.httpService = DoubleCheck.provider(new ServiceProvider(this, 10, 0));
        // Retrofit (index 14) and httpService (index 10) both read the single cached OkHttpClient
        // from client (index 11).
        this.retrofit = DoubleCheck.provider(new ServiceProvider(this, 14, 0));
        this.apiService = DoubleCheck.provider(new ServiceProvider(this, 13, 0));
        this.apiRepository = DoubleCheck.provider(new ServiceProvider(this, 12, 0));
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Returns a new builder on every call, each bound to this one application graph.
        return new RetainedComponentBuilder(this);
    }
}
