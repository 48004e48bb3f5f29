package ui;

import android.content.pm.PackageManager;
import android.view.SurfaceHolder;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.IOException;

import free.newtranslate.translator.alarm.fitness.mytanslator.CameraActivity;

/**
 * The camera screen's preview surface: once it exists the camera starts on it, or, without the
 * camera permission, the permission is asked for and the screen's resume starts the camera
 * (cameraState 1); when the surface goes, the camera stops.
 */
public final class CameraSurfaceCallback implements SurfaceHolder.Callback {
    public final CameraActivity activity;
    public final int kind;

    public CameraSurfaceCallback(CameraActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            if (ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                activity.cameraState = 1;
                ActivityCompat.requestPermissions(activity, new String[] {"android.permission.CAMERA"}, 1001);
                return;
            }
            activity.cameraSource.start(activity.surfaceView.getHolder());
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(activity, "Unable to start camera", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        activity.cameraSource.stop();
    }
}
