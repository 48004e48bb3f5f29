/*
 * Shows a back-camera preview on a SurfaceView and passes its frames to a text recognizer.
 * onCreate builds the recognizer and, only when it reports itself operational, a CameraSource tied
 * to it, then attaches a CameraSurfaceCallback to the surface holder and a TextDetectionProcessor
 * to the recognizer. Both helpers receive this activity, and the public fields are the state they
 * can reach. onResume restarts the camera only when cameraState has been set to 1.
 */
package free.newtranslate.translator.alarm.fitness.mytanslator;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.c_2;
import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.text.TextRecognizer;
import com.google.android.material.textfield.b_2;
import com.translate.voice.speech.language.camera.translation.free.R;

import common.DispatchClickListener;

import androidx.core.content.ContextCompat;

import java.io.IOException;

import ui.CameraSurfaceCallback;
import ui.TextDetectionProcessor;

public class CameraActivity extends AppCompatActivity {

    public SurfaceView surfaceView;
    public TextView textView;
    public CameraSource cameraSource;
    public RelativeLayout bottomLayout;
    /**
     * Starts at NO_STATE (0); onResume acts only when this equals 1, so the camera is not
     * restarted on resume until other code sets it.
     */
    public int cameraState = NO_STATE;
    public static final int NO_STATE = 0;
    public String recognizedText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);

        c_2.K(this, "is_main", false);
        surfaceView = findViewById(R.id.surface_view);
        textView = findViewById(R.id.text_view);
        bottomLayout = (RelativeLayout) findViewById(R.id.bottom);
        // Starts hidden; nothing in this class makes it visible.
        bottomLayout.setVisibility(View.GONE);

        TextRecognizer recognizer = new TextRecognizer.Builder(this).build();
        // When the recognizer is not operational, no CameraSource is built, cameraSource stays
        // null and the surface gets no callback, so no preview starts.
        if (!recognizer.isOperational()) {
            Log.w("CameraActivity", "Detector dependencies are not yet available");
        } else {

            // Preview size and frame rate are requests to the CameraSource; 2 fps limits how often
            // frames reach the recognizer.
            cameraSource = new CameraSource.Builder(this, recognizer)
                    .setFacing(CameraSource.CAMERA_FACING_BACK)
                    .setRequestedPreviewSize(1280, 1024)
                    .setRequestedFps(2.0f)
                    .setAutoFocusEnabled(true)
                    .build();

            surfaceView.getHolder().addCallback(new CameraSurfaceCallback(this, 0));
            recognizer.setProcessor(new TextDetectionProcessor(this));
        }

        bottomLayout.setOnClickListener(new DispatchClickListener(1, this, savedInstanceState));
        View backIvCamera = findViewById(R.id.backIvCamera);
        backIvCamera.setOnClickListener(new b_2(this, 3));
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (cameraState == 1) {
            // Without CAMERA permission the start is skipped silently, and an IOException from
            // start is printed and reported to the user.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) !=
                    PackageManager.PERMISSION_GRANTED) {

                return;
            }
            try {
                cameraSource.start(surfaceView.getHolder());
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "Unable to start camera", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
