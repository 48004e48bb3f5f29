/*
 * Pairs a SharedPreferences instance, checked for null, with a key set that is stored as given
 * without a check.
 */
package app.prefs;

import android.content.SharedPreferences;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceSnapshot {

    public final SharedPreferences prefs;

    public final Set keys;

    public PreferenceSnapshot(SharedPreferences sharedPreferences, Set set) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "prefs");
        this.prefs = sharedPreferences;
        this.keys = set;
    }
}
