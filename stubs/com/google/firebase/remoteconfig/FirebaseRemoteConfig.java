// Stand-in for Firebase Remote Config: there is no server, so fetches fail and only in-app defaults apply.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, Object> defaults = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        synchronized (defaults) {
            defaults.clear();
            defaults.putAll(defaultsMap);
        }
        return Tasks.forResult(null);
    }

    /** Fails: there is no server to fetch from. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forException(new IOException("Remote Config fetch failed: no server"));
    }

    /** The in-app default for the key, else "". */
    public String getString(String key) {
        Object value = defaultValue(key);
        return value == null ? "" : String.valueOf(value);
    }

    /** The in-app default for the key, else false. */
    public boolean getBoolean(String key) {
        Object value = defaultValue(key);
        return value != null && Boolean.parseBoolean(String.valueOf(value));
    }

    /** The in-app default for the key, else 0. */
    public long getLong(String key) {
        Object value = defaultValue(key);
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    private Object defaultValue(String key) {
        synchronized (defaults) {
            return defaults.get(key);
        }
    }
}
