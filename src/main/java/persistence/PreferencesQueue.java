package persistence;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

/**
 * A queue of strings kept in shared preferences (ActivityRunnable flushPreferences saves it): p
 * the preferences, q the key, r the separator written after each entry, s the entries.
 */
public final class PreferencesQueue {
    public final SharedPreferences p;
    public final String q;
    public final String r;
    public final ArrayDeque<String> s = new ArrayDeque<>();

    public PreferencesQueue(SharedPreferences preferences, String key, String separator) {
        this.p = preferences;
        this.q = key;
        this.r = separator;
    }
}
