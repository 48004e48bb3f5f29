// Stand-in for CameraX (not served by the registry here): there is no camera device, so the
// provider future fails and nothing binds; only the members the app calls.
package androidx.camera.core;

public final class Preview extends UseCase {
    public interface SurfaceProvider {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
    }
}
