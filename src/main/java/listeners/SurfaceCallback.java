/*
 * Tracks whether the camera preview's drawing surface exists. Creating the surface sets the
 * preview's surfaceReady flag and tries to start the camera, and destroying it clears the flag. A
 * start that fails for lack of permission or with an I/O error is logged instead of thrown, since
 * surfaceCreated can't pass on the checked IOException.
 */
package listeners;

import android.util.Log;
import android.view.SurfaceHolder;

import java.io.IOException;

import free.newtranslate.translator.alarm.fitness.mytanslator.cameraspeak.CameraSourcePreview;

/** The camera preview's surface: once it exists, a requested camera start goes ahead. */
public final class SurfaceCallback implements SurfaceHolder.Callback {
    public final CameraSourcePreview preview;

    public SurfaceCallback(CameraSourcePreview preview) {
        this.preview = preview;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        preview.surfaceReady = true;
        try {
            preview.startIfReady();
        } catch (SecurityException e) {
            Log.e("CameraSourcePreview", "Do not have permission to start the camera", e);
        } catch (IOException e) {
            Log.e("CameraSourcePreview", "Could not start camera source.", e);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        preview.surfaceReady = false;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }
}
