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

import kotlin.jvm.internal.Intrinsics;

import com.example.all_languages_translator_ga_new.app.ApplicationClass;
import com.example.all_languages_translator_ga_new.data.source.local.db.AppDatabase;
import com.google.gson.Gson;

import converter.GsonConverterFactory;

import firebase.FirebaseApp;

import http.HttpClient;
import http.HttpClientBuilder;
import http.HttpUrl;
import http.HttpUrlBuilder;

import inject.Provider;

import interceptors.HttpInterceptor;

import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Executor;

import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigComponent;

import rest.BuiltInConverters;
import rest.CallAdapterFactory;
import rest.DefaultCallAdapterFactory;
import rest.ExecutorCallAdapterFactory;
import rest.OptionalConverterFactory;
import rest.Platform;
import rest.RestAdapter;
import rest.ServiceInvocationHandler;

import room.DatabaseBuilder;
import room.DatabaseFactory;

import util.Analytics;

/**
 * One Provider class serves every binding: caseId picks the group and index picks the binding. The
 * constructor takes (component, index, caseId), unlike the field order. Swapping the two ints
 * still compiles but builds a different object or throws.
 */
public final class ServiceProvider implements Provider {
    public final int caseId;
    public final ApplicationComponent component;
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
                        // Each singleton case reads its dependencies through the component's
                        // providers, so it gets the shared instance, not a fresh one.
                        ApplicationClass app = applicationComponent.app.application;
                        Analytics.checkNotNull(app);
                        return new LanguageRepository(app);
                    case 1:
                        ApplicationClass adConfigApp = applicationComponent.app.application;
                        Analytics.checkNotNull(adConfigApp);
                        Object remoteConfig = applicationComponent.firebaseInstance.get();
                        Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
                        return new AdConfigFetcher(adConfigApp, (RemoteConfig) remoteConfig);
                    case 2:
                        // Uses the default FirebaseApp, so Firebase must already be initialized
                        // before this provider is first read, or getInstance throws.
                        FirebaseApp firebaseApp = FirebaseApp.getInstance();
                        Object instance = ((RemoteConfigComponent) firebaseApp.get(RemoteConfigComponent.class)).get("firebase");
                        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
                        return instance;
                    case 3:
                        // The provider named translationDao yields the ConversationDao built at
                        // index 4.
                        Object conversationHistoryDao = applicationComponent.translationDao.get();
                        Intrinsics.checkNotNullParameter(conversationHistoryDao, "conversationHistoryDao");
                        return new DataSourceHolder((ConversationDao) conversationHistoryDao);
                    case 4:
                        Object conversationDb = applicationComponent.database.get();
                        Intrinsics.checkNotNullParameter(conversationDb, "db");
                        ConversationDao conversationDao = ((AppDatabase) conversationDb).conversationDao();
                        Analytics.checkNotNull(conversationDao);
                        return conversationDao;
                    case 5:
                        ApplicationClass application = applicationComponent.app.application;
                        Analytics.checkNotNull(application);
                        DatabaseBuilder builder = DatabaseFactory.databaseBuilder(application, AppDatabase.class, "translation_database");
                        // With these settings, a schema version change that has no migration drops
                        // and recreates tables instead of failing to open. Stored conversations,
                        // words and history are then lost.
                        builder.requireMigration = false;
                        builder.allowDestructiveMigrationOnDowngrade = true;
                        builder.allowDestructiveMigrationForAllTables = true;
                        return (AppDatabase) builder.build();
                    case 6:
                        Object dictDao = applicationComponent.dictionaryDao.get();
                        Intrinsics.checkNotNullParameter(dictDao, "dictDao");
                        return new DictionaryRepository((DictionaryWordDao) dictDao);
                    case 7:
                        Object dictionaryDb = applicationComponent.database.get();
                        Intrinsics.checkNotNullParameter(dictionaryDb, "db");
                        DictionaryWordDao dictionaryWordDao = ((AppDatabase) dictionaryDb).dictionaryWordDao();
                        Analytics.checkNotNull(dictionaryWordDao);
                        return dictionaryWordDao;
                    case 8:
                        Object historyDao = applicationComponent.historyDao.get();
                        Intrinsics.checkNotNullParameter(historyDao, "historyDao");
                        return new TranslationHistoryRepository((TranslationHistoryDao) historyDao);
                    case 9:
                        Object historyDb = applicationComponent.database.get();
                        Intrinsics.checkNotNullParameter(historyDb, "db");
                        TranslationHistoryDao translationHistoryDao = ((AppDatabase) historyDb).translationHistoryDao();
                        Analytics.checkNotNull(translationHistoryDao);
                        return translationHistoryDao;
                    case 10:
                        Object httpClient = applicationComponent.client.get();
                        Intrinsics.checkNotNullParameter(httpClient, "client");
                        return new TranslationClient((HttpClient) httpClient);
                    case 11:
                        HttpClientBuilder http = new HttpClientBuilder();
                        HttpInterceptor log = new HttpInterceptor(1);
                        http.interceptors.add(log);
                        return new HttpClient(http);
                    case 12:
                        Object api = applicationComponent.apiService.get();
                        Intrinsics.checkNotNullParameter(api, "api");
                        return new DictionaryApiClient((DictionaryApi) api);
                    case 13:
                        Object retrofit = applicationComponent.retrofit.get();
                        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                        Class service = DictionaryApi.class;
                        // The interface and all its super-interfaces are walked breadth-first. The
                        // first one that declares type parameters fails, naming itself and, if
                        // inherited, the service it came through.
                        if (!service.isInterface()) {
                            throw new IllegalArgumentException("API declarations must be interfaces.");
                        }
                        ArrayDeque arrayDeque = new ArrayDeque(1);
                        arrayDeque.add(service);
                        while (!arrayDeque.isEmpty()) {
                            StringBuilder sb = new StringBuilder("Type parameters are unsupported on ");
                            Class<?> current = (Class) arrayDeque.removeFirst();
                            if (current.getTypeParameters().length != 0) {
                                sb.append(current.getName());
                                if (current != service) {
                                    sb.append(" which is an interface of ");
                                    sb.append(service.getName());
                                }
                                throw new IllegalArgumentException(sb.toString());
                            }
                            Collections.addAll(arrayDeque, current.getInterfaces());
                        }
                        // Every method call on the returned interface is routed through the
                        // invocation handler bound to this RestAdapter.
                        Object proxy = Proxy.newProxyInstance(service.getClassLoader(), new Class[]{service}, new ServiceInvocationHandler((RestAdapter) retrofit));
                        Intrinsics.checkNotNullExpressionValue(proxy, "create(...)");
                        return (DictionaryApi) proxy;
                    case 14:
                        Object apiClient = applicationComponent.client.get();
                        Intrinsics.checkNotNullParameter(apiClient, "client");
                        Platform defaultCallAdapterFactory = Platform.instance;
                        ArrayList callAdapterFactories = new ArrayList();
                        ArrayList converterFactories = new ArrayList();
                        HttpUrlBuilder urlBuilder = new HttpUrlBuilder();
                        String baseUrl = "https://en.wiktionary.org/";
                        urlBuilder.parse(null, baseUrl);
                        HttpUrl builtBaseUrl = urlBuilder.build();
                        ArrayList pathSegments = builtBaseUrl.pathSegments;
                        String emptySegment = "";
                        // The base URL's last path segment must be empty, meaning it ends in a
                        // slash. A root URL parses to one empty segment and passes; a path ending
                        // in "/api" gives ["api"] and throws below.
                        if (emptySegment.equals(pathSegments.get(pathSegments.size() - 1))) {
                            Gson defaultConverterFactory = new Gson();
                            converterFactories.add(new GsonConverterFactory(defaultConverterFactory));
                            Executor defaultCallbackExecutor = defaultCallAdapterFactory.defaultCallbackExecutor();
                            // Caller-supplied adapter factories come first, then the default
                            // factory, then the executor-backed one.
                            ArrayList allCallAdapterFactories = new ArrayList(callAdapterFactories);
                            ExecutorCallAdapterFactory executorFactory = new ExecutorCallAdapterFactory(defaultCallbackExecutor);
                            allCallAdapterFactories.addAll(Arrays.asList(new CallAdapterFactory[]{DefaultCallAdapterFactory.INSTANCE, executorFactory}));
                            // Sized for the caller's converters plus the two fixed ones; with the
                            // single Gson factory that is 3. Built-ins go first, Gson next, the
                            // Optional converter last.
                            ArrayList allConverterFactories = new ArrayList(converterFactories.size() + 2);
                            BuiltInConverters builtInConverters = new BuiltInConverters();
                            builtInConverters.enabled = true;
                            allConverterFactories.add(builtInConverters);
                            allConverterFactories.addAll(converterFactories);
                            allConverterFactories.addAll(Collections.singletonList(OptionalConverterFactory.INSTANCE));
                            // Both factory lists are wrapped unmodifiable, so their order cannot
                            // change after the adapter is built.
                            return new RestAdapter((HttpClient) apiClient, builtBaseUrl, Collections.unmodifiableList(allConverterFactories), Collections.unmodifiableList(allCallAdapterFactories), defaultCallbackExecutor);
                        }
                        throw new IllegalArgumentException("baseUrl must end in /: " + builtBaseUrl);
                }
            // Case 0 has no break. An index above 14 falls into this switch, matches none of 0–5
            // and ends at the AssertionError.
            default:
                // Indices 0–5 here line up with the six view model keys registered in
                // ProviderModule.
                switch (index) {
                    case 0:
                        Object conversationRepo = applicationComponent.conversationRepository.get();
                        return new w2.d_2((DataSourceHolder) conversationRepo);
                    case 1:
                        Object stateHolder = applicationComponent.stateHolder.get();
                        return new x2.b_2((LanguageRepository) stateHolder);
                    case 2:
                        Object dictionaryRepository = applicationComponent.dictionaryRepository.get();
                        return new w2.j_2((DictionaryRepository) dictionaryRepository);
                    case 3:
                        Object historyRepo = applicationComponent.historyRepository.get();
                        return new w2.o((TranslationHistoryRepository) historyRepo);
                    case 4:
                        Object translationClient = applicationComponent.httpService.get();
                        return new w2.q_2((TranslationClient) translationClient);
                    case 5:
                        Object apiRepo = applicationComponent.apiRepository.get();
                        return new w2.s_2((DictionaryApiClient) apiRepo);
                }
                break;
        }
        // Reached only for an index with no binding; the error carries that index.
        throw new AssertionError(index);
    }
}
