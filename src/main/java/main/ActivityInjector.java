package main;

/**
 * Injector of MainActivity. Nothing is injected into it, so it declares no member.
 */
public interface ActivityInjector {
}
