/*
 * Non-final AbstractCompat subclass, extended by PrefsCompatFinal, that passes its CompatSettings
 * up.
 */
package app.prefs.compat;

import settings.CompatSettings;

public class PrefsCompatBase extends AbstractCompat {
    public PrefsCompatBase(CompatSettings json) {
        super(json);
    }
}
