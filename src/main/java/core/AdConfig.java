package core;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The free home's ad configuration: the home and exit native ad ids and switches, taken once the
 * remote config fetch succeeds (until then no native ad is shown).
 */
public final class AdConfig {
    public static String mainNativeId = "";
    public static String exitNativeId = "";
    public static boolean showMainNative;
    public static boolean showExitNative;
    public static boolean loaded;
    public final Context context;

    public AdConfig(Context context) {
        this.context = context;
    }

    public final void fetch(Function1<Boolean, Unit> callback) {
        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                mainNativeId = com.bumptech.glide.c_2.k;
                exitNativeId = com.bumptech.glide.c_2.i;
                showMainNative = mainNativeId.length() > 0;
                showExitNative = exitNativeId.length() > 0;
                loaded = true;
            }
            callback.invoke(loaded);
        });
    }
}
