package app.feed;

/**
 * Injector of ConversationHistoryFragment, implemented by app.di.ComponentImpl. It injects no members, so it
 * declares none.
 */
public interface ConversationHistoryFragmentInjector {
}
