/*
 * A single Provider class that builds every binding in the graph, selected by two numbers fixed at
 * construction. caseId picks the group, 0 for app-wide services and any other value for view
 * models, and index picks the item within that group. get() switches on both and reads
 * dependencies through the ApplicationComponent's cached providers. So the first use pulls in the
 * whole chain it needs: a view model asks for its repository, which asks for a DAO, which asks for
 * the Room database. Any combination with no matching case ends in an AssertionError.
 */
package app.di;

import api.DictionaryApi;

import app.history.db.ConversationDao;
import app.history.db.DictionaryWordDao;
import app.history.db.TranslationHistoryDao;

import app.language.repo.AdConfigFetcher;
import app.language.repo.DataSourceHolder;
import app.language.repo.DictionaryApiClient;
import app.language.repo.DictionaryRepository;
import app.language.repo.LanguageRepository;
import app.language.repo.TranslationClient;
import app.language.repo.TranslationHistoryRepository;

import app.viewmodel2.ConversationViewModel;
import app.viewmodel2.DetailViewModel;
import app.viewmodel2.SettingsViewModel;
import app.viewmodel2.TranslateViewModel;
import app.viewmodel2.TranslationHistoryViewModel;

import x2.ConversationHistoryStore;

import kotlin.jvm.internal.Intrinsics;

import com.example.all_languages_translator_ga_new.app.ApplicationClass;
import com.example.all_languages_translator_ga_new.data.source.local.db.AppDatabase;
import com.google.gson.Gson;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;


import okhttp3.OkHttpClient;

import androidx.room.Room;

import javax.inject.Provider;



import com.google.firebase.remoteconfig.FirebaseRemoteConfig;


import dagger.internal.Preconditions;

public final class ServiceProvider implements Provider {
    /**
     * 0 selects the singleton group; every other value selects the view model group.
     */
    public final int caseId;
    public final ApplicationComponent component;
    /**
     * Valid values are 0 to 14 in group 0 and 0 to 5 in the view model group.
     */
    public final int index;

    public ServiceProvider(ApplicationComponent component, int index, int caseId) {
        this.caseId = caseId;
        this.component = component;
        this.index = index;
    }

    @Override
    public final Object get() {
        int caseId = this.caseId;
        int index = this.index;
        ApplicationComponent applicationComponent = this.component;
        // caseId 0 builds the singleton bindings, any other value builds the view models
        switch (caseId) {
            case 0:
                switch (index) {
                    case 0:
                        ApplicationClass app = applicationComponent.app.application;
                        // Throws a NullPointerException if the application is null, so the failure
                        // shows up here rather than inside the repository.
                        Preconditions.checkNotNullFromProvides(app);
                        return new LanguageRepository(app);
                    case 1:
                        ApplicationClass adConfigApp = applicationComponent.app.application;
                        Preconditions.checkNotNullFromProvides(adConfigApp);
                        // firebaseInstance is index 2 below and is cached, so this fetcher shares
                        // the one FirebaseRemoteConfig instance.
                        Object remoteConfig = applicationComponent.firebaseInstance.get();
                        Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
                        return new AdConfigFetcher(adConfigApp, (FirebaseRemoteConfig) remoteConfig);
                    case 2:
                        Object instance = FirebaseRemoteConfig.getInstance();
                        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
                        return instance;
                    case 3:
                        // Trace: index 3 reads translationDao (index 4), which reads database
                        // (index 5), so the first get here opens the Room database.
                        Object conversationHistoryDao = applicationComponent.translationDao.get();
                        Intrinsics.checkNotNullParameter(conversationHistoryDao, "conversationHistoryDao");
                        return new DataSourceHolder((ConversationDao) conversationHistoryDao);
                    case 4:
                        Object conversationDb = applicationComponent.database.get();
                        Intrinsics.checkNotNullParameter(conversationDb, "db");
                        ConversationDao conversationDao = ((AppDatabase) conversationDb).conversationDao();
                        Preconditions.checkNotNullFromProvides(conversationDao);
                        return conversationDao;
                    case 5:
                        ApplicationClass application = applicationComponent.app.application;
                        Preconditions.checkNotNullFromProvides(application);
                        // Destructive fallback is set for both upgrades and downgrades, so a
                        // schema version change with no migration recreates the database and its
                        // stored history and dictionary rows are lost.
                        return Room.databaseBuilder(application, AppDatabase.class, "translation_database")
                                .fallbackToDestructiveMigration(true)
                                .fallbackToDestructiveMigrationOnDowngrade(true)
                                .build();
                    case 6:
                        Object dictDao = applicationComponent.dictionaryDao.get();
                        Intrinsics.checkNotNullParameter(dictDao, "dictDao");
                        return new DictionaryRepository((DictionaryWordDao) dictDao);
                    case 7:
                        // The same cached database as indices 4 and 9, so all three DAOs come from
                        // one database instance.
                        Object dictionaryDb = applicationComponent.database.get();
                        Intrinsics.checkNotNullParameter(dictionaryDb, "db");
                        DictionaryWordDao dictionaryWordDao = ((AppDatabase) dictionaryDb).dictionaryWordDao();
                        Preconditions.checkNotNullFromProvides(dictionaryWordDao);
                        return dictionaryWordDao;
                    case 8:
                        Object historyDao = applicationComponent.historyDao.get();
                        Intrinsics.checkNotNullParameter(historyDao, "historyDao");
                        return new TranslationHistoryRepository((TranslationHistoryDao) historyDao);
                    case 9:
                        Object historyDb = applicationComponent.database.get();
                        Intrinsics.checkNotNullParameter(historyDb, "db");
                        TranslationHistoryDao translationHistoryDao = ((AppDatabase) historyDb).translationHistoryDao();
                        Preconditions.checkNotNullFromProvides(translationHistoryDao);
                        return translationHistoryDao;
                    case 10:
                        // client is index 11; TranslationClient and the Retrofit instance at index
                        // 14 share this one OkHttpClient.
                        Object httpClient = applicationComponent.client.get();
                        Intrinsics.checkNotNullParameter(httpClient, "client");
                        return new TranslationClient((OkHttpClient) httpClient);
                    case 11:
                        // A plain builder with no interceptors or timeouts set, so OkHttp's
                        // defaults apply to both users.
                        OkHttpClient.Builder http = new OkHttpClient.Builder();
                        return http.build();
                    case 12:
                        // The chain is apiService (13), then retrofit (14), then client (11).
                        Object api = applicationComponent.apiService.get();
                        Intrinsics.checkNotNullParameter(api, "api");
                        return new DictionaryApiClient((DictionaryApi) api);
                    case 13:
                        Object retrofit = applicationComponent.retrofit.get();
                        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                        // Every method call on the returned interface goes through the Retrofit
                        // instance, which fails here on an interface that declares type parameters.
                        return ((Retrofit) retrofit).create(DictionaryApi.class);
                    case 14:
                        Object apiClient = applicationComponent.client.get();
                        Intrinsics.checkNotNullParameter(apiClient, "client");
                        // The base URL must end in a slash. Gson converts the bodies.
                        return new Retrofit.Builder()
                                .client((OkHttpClient) apiClient)
                                .baseUrl(System.getProperty("translator.dictionary.url", "https://en.wiktionary.org/"))
                                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                                .build();
                }
            // Case 0 has no break, so an index of 15 or above falls through into this switch; that
            // matches nothing at 6 or above and reaches the throw.
            default:
                switch (index) {
                    case 0:
                        // This group builds a new instance on every call; only the repositories it
                        // reads are cached by ApplicationComponent.
                        Object conversationRepo = applicationComponent.conversationRepository.get();
                        return new ConversationViewModel((DataSourceHolder) conversationRepo);
                    case 1:
                        // stateHolder is group-0 index 0, the LanguageRepository.
                        Object stateHolder = applicationComponent.stateHolder.get();
                        return new ConversationHistoryStore((LanguageRepository) stateHolder);
                    case 2:
                        Object dictionaryRepository = applicationComponent.dictionaryRepository.get();
                        return new DetailViewModel((DictionaryRepository) dictionaryRepository);
                    case 3:
                        Object historyRepo = applicationComponent.historyRepository.get();
                        return new TranslationHistoryViewModel((TranslationHistoryRepository) historyRepo);
                    case 4:
                        // httpService is group-0 index 10, the TranslationClient over the shared
                        // OkHttpClient.
                        Object translationClient = applicationComponent.httpService.get();
                        return new TranslateViewModel((TranslationClient) translationClient);
                    case 5:
                        // apiRepository is group-0 index 12, the DictionaryApiClient over the
                        // Retrofit interface.
                        Object apiRepo = applicationComponent.apiRepository.get();
                        return new SettingsViewModel((DictionaryApiClient) apiRepo);
                }
                break;
        }
        // The message carries only the index, not caseId, so the error alone does not show which
        // group was asked for.
        throw new AssertionError(index);
    }
}
