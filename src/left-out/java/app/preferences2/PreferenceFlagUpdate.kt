package app.preferences2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * The block must return a MutablePreferences, or the cast below throws ClassCastException.
 */
internal suspend fun updatePreferenceFlag(
    writer: Preferences,
    update: suspend Preferences.() -> Preferences,
): Preferences {
    val updated = writer.update()
    // The result of an update must not be changed afterwards
    (updated as MutablePreferences).freeze()
    return updated
}
