/*
 * Fragment-scoped component that the app's fragments and dialogs use as their injector, through
 * the many injector interfaces it implements. It keeps the application component and the
 * activity-level ProviderModule it was created under. Its one overridden method hands the default
 * view model factory request to that ProviderModule. Because of this, a fragment resolves the same
 * six view model keys, and the same application-wide repositories, as its host activity.
 */
package app.di;

import app.translator.ui.TranslatorDialogInjector;
import app.translator.ui.TranslatorFragmentInjector;

import app.dictionary.FragmentInjector;

import app.favourites.jobs.FragmentInjectEntryPoint;

import app.home.HomeFragmentInjector;

import app.readfiles.tasks.ReadFilesDialogInjector;
import app.readfiles.tasks.ReadFilesFragmentInjector;

import app.feed.FeedDetailFragmentInjector;
import app.feed.FeedDialogInjector;
import app.feed.FeedFragmentInjector;

import splash.SplashFragmentInjector;

import app.tools.ToolsFragmentInjector;

import app.texttranslation.tasks.TextTranslationFragmentInjector;

import app.voice.conversation.ConversationFragmentInjector;

import app.lorlelin.LorleLinFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponent;

public final class ComponentImpl implements TranslatorFragmentInjector, TranslatorDialogInjector, FragmentInjector, FragmentInjectEntryPoint, HomeFragmentInjector, ReadFilesFragmentInjector, ReadFilesDialogInjector, FeedFragmentInjector, FeedDetailFragmentInjector, FeedDialogInjector, SplashFragmentInjector, ToolsFragmentInjector, TextTranslationFragmentInjector, ConversationFragmentInjector, LorleLinFragmentInjector, app.feed.TranslationHistoryFragmentInjector, app.feed.ConversationHistoryFragmentInjector, detection.DetectionComponent, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
    /**
     * The application graph; its cached providers supply the shared services.
     */
    public final ApplicationComponent component;
    /**
     * The enclosing activity component; it is the source of the view model factory.
     */
    public final ProviderModule module;

    public ComponentImpl(ApplicationComponent component, ProviderModule module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // ProviderModule builds a new factory on each call from the same fixed key set, so
        // fragment and activity lookups give the same answers.
        return module.getHiltInternalFactoryFactory();
    }
}
