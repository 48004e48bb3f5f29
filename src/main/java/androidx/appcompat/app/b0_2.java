package androidx.appcompat.app;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * An executor holder R8 moved here; kind 26 hands out the main-thread executor as {@code y}.
 */
public final class b0_2 {
    public final int kind;
    public final Executor y;

    public b0_2(int kind) {
        this.kind = kind;
        Handler handler = new Handler(Looper.getMainLooper());
        this.y = handler::post;
    }
}
