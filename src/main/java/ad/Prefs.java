package ad;

import android.content.Context;

/** The free app's flags in its default preferences file. */
public final class Prefs {
    public static void setBoolean(Context context, String key, boolean value) {
        context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .edit().putBoolean(key, value).apply();
    }
}
