// Stand-in for CameraX (not served by the registry here): there is no camera device, so the
// provider future fails and nothing binds; only the members the app calls.
package androidx.camera.core;

public final class CameraSelector {
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector("back");
    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector("front");

    private final String facing;

    private CameraSelector(String facing) {
        this.facing = facing;
    }

    @Override
    public String toString() {
        return "CameraSelector(" + facing + ")";
    }
}
