/*
 * Final leaf of PrefsCompatBase whose constructor just forwards the CompatSettings upward.
 */
package app.prefs.compat;

import settings.CompatSettings;

public final class PrefsCompatFinal extends PrefsCompatBase {
    public PrefsCompatFinal(CompatSettings json) {
        super(json);
    }
}
