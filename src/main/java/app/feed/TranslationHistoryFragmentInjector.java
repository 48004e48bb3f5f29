package app.feed;

/**
 * Injector of TranslationHistoryFragment, implemented by app.di.ComponentImpl. It injects no members, so it
 * declares none.
 */
public interface TranslationHistoryFragmentInjector {
}
