/*
 * Copies a Preferences snapshot into a mutable copy, runs the caller's suspending block on it, and
 * returns that same copy.
 */
package app.preferences2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

internal suspend fun loadPreferenceCopy(
    source: Preferences,
    read: suspend MutablePreferences.() -> Unit,
): MutablePreferences {
    // Unfrozen copy that the block may change
    val writer = source.toMutablePreferences()
    writer.read()
    return writer
}
