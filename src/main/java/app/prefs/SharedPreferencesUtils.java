/*
 * Deletes a named SharedPreferences store via Context.deleteSharedPreferences after null-checking
 * both arguments, returning that call's boolean result.
 */
package app.prefs;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public abstract class SharedPreferencesUtils {
    public static final boolean deletePreferences(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "name");
        return context.deleteSharedPreferences(str);
    }
}
