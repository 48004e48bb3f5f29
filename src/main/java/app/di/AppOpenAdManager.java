package app.di;

/**
 * Injector of the Application class. Nothing is injected into it, so it declares no member.
 */
public interface AppOpenAdManager {
}
