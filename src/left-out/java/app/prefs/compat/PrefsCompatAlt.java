/*
 * Final AbstractCompat subclass that only hands its CompatSettings to the superclass constructor.
 */
package app.prefs.compat;

import settings.CompatSettings;

public final class PrefsCompatAlt extends AbstractCompat {
    public PrefsCompatAlt(CompatSettings json) {
        super(json);
    }
}
