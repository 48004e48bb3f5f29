// Stand-in for CameraX (not served by the registry here): there is no camera device, so the
// provider future fails and nothing binds; only the members the app calls.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;

public final class PreviewView extends FrameLayout {
    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return new Preview.SurfaceProvider() {
        };
    }
}
