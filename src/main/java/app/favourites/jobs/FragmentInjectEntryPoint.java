package app.favourites.jobs;

/**
 * Injector of one Hilt screen, implemented by app.di.ComponentImpl. Its injected members are
 * read from that component directly, so it declares none.
 */
public interface FragmentInjectEntryPoint {
}
