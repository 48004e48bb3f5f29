// Stand-in for CameraX (not served by the registry here): there is no camera device, so the
// provider future fails and nothing binds; only the members the app calls.
package androidx.camera.core.impl.utils.executor;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class CameraXExecutors {
    private CameraXExecutors() {
    }

    public static Executor newHandlerExecutor(Handler handler) {
        return handler::post;
    }
}
