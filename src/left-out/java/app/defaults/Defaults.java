/*
 * Holds one shared DefaultConfig instance, created once at class initialisation.
 */
package app.defaults;

public final class Defaults {
    public static final DefaultConfig instance = new DefaultConfig();
}
