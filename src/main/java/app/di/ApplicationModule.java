/*
 * Holds the ApplicationClass instance that ServiceProvider reads when it builds the database,
 * LanguageRepository and AdConfigFetcher.
 */
package app.di;

import com.example.all_languages_translator_ga_new.app.ApplicationClass;

public final class ApplicationModule {
    public final ApplicationClass application;

    public ApplicationModule(ApplicationClass application) {
        this.application = application;
    }
}
