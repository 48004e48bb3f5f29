/*
 * Builds a new writer from the current writer's entries plus the snapshot's old entries whose
 * names the writer lacks, so an existing value is never overwritten.
 */
package app.preferences

import app.prefs.PreferenceSnapshot
import app.preferences2.PreferenceKey
import app.preferences2.PreferenceWriter
import app.util.stringSetKey

suspend fun migratePreferences(
    snapshot: PreferenceSnapshot,
    writer: PreferenceWriter
): PreferenceWriter {
    val existingKeys = writer.asMap().keys.map { it.name }

    val oldPrefs = snapshot.prefs.all
        .filterKeys { key ->
            snapshot.keys?.contains(key) != false
        }
        .mapValues { (_, value) ->
            if (value is Set<*>) value.toSet() else value
        }
        .filterKeys { it !in existingKeys }

    // Starts from a copy of the current map, so the set calls below leave the caller's map
    // unchanged.
    val newWriter = PreferenceWriter(writer.asMap().toMutableMap(), false)

    oldPrefs.forEach { (key, value) ->
        when (value) {
            is Boolean -> newWriter.set(PreferenceKey(key), value)
            is String -> newWriter.set(PreferenceKey(key), value)
            is Int -> newWriter.set(PreferenceKey(key), value)
            is Long -> newWriter.set(PreferenceKey(key), value)
            is Float -> newWriter.set(PreferenceKey(key), value)
            is Set<*> -> {
                // Generic element types are erased, so this cast does not check that the elements
                // are Strings.
                @Suppress("UNCHECKED_CAST")
                newWriter.set(stringSetKey(key), value as Set<String>)
            }
            else -> Unit // unsupported types are skipped
        }
    }

    // Hand back a separate copy of the updated entries
    return PreferenceWriter(newWriter.asMap().toMutableMap(), true)
}
