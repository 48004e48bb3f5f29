/*
 * Camera screen that runs text recognition on preview frames and draws the results on
 * ReadTextGraphicOverlay. onCreate builds the camera controller at once when camera permission is
 * held. Otherwise it requests the permission, and onRequestPermissionsResult builds the controller
 * on a grant. onCreate also creates pinch and gesture detectors and a TextToSpeech engine.
 * onResume hands the controller to CameraSourcePreview, which opens the camera once its surface is
 * ready; onPause stops the camera, and onDestroy releases it and shuts the speech engine down.
 */
package free.newtranslate.translator.alarm.fitness.mytanslator.cameraspeak;

import android.app.AlertDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.text.TextRecognizer;
import com.google.android.material.appbar.j_2;
import com.translate.voice.speech.language.camera.translation.free.R;

import config.AppConfig;

import androidx.core.content.ContextCompat;

import overlay.OverlayHelper;

import java.io.IOException;
import java.util.Objects;

import listeners.TtsInitListener;

import logging.LogHelper;

import ocr.CameraController;
import ocr.CaptureGestureListener;
import ocr.FrameProcessor;
import ocr.OcrDetectorProcessor;
import ocr.PermissionDialogListener;
import ocr.PermissionRequestListener;
import ocr.ScaleListener;

import androidx.core.app.ActivityCompat;

import com.google.android.material.snackbar.Snackbar;

public final class CameraReaderCaptureActivity extends AppCompatActivity {
    public static final int defaultCode = 0;
    /**
     * Stays null until startCameraSource runs, and is reset to null when starting it in onResume
     * throws.
     */
    public CameraController cameraSource;
    public ImageView copyButton;
    public ReadTextGraphicOverlay graphicOverlay;
    public CameraSourcePreview preview;
    public ScaleGestureDetector scaleDetector;
    public GestureDetector gestureDetector;
    public TextToSpeech tts;

    @Override
    public final void onBackPressed() {
        // When OverlayHelper holds a pending item and the overlay flag is on, back shows that item
        // over blank_view instead of closing the screen.
        if (OverlayHelper.pendingAd != null && AppConfig.overlayEnabled) {
            OverlayHelper.show(this, false, findViewById(R.id.blank_view));
        } else {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.content_camera_speak_txt);
        this.preview = findViewById(R.id.preview);
        this.graphicOverlay = findViewById(R.id.graphicOverlay);
        copyButton = findViewById(R.id.copy_txt);

        findViewById(R.id.backIVTextTranlate).setOnClickListener(new com.google.android.material.textfield.b_2(this, 7));

        // 0 is PackageManager.PERMISSION_GRANTED. This path always uses autofocus on and flash
        // off, while a later grant reads both settings from the intent extras.
        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == 0) {
            startCameraSource(true, false);
            // A Snackbar length of 0 is LENGTH_LONG.
            Snackbar.make(this.graphicOverlay, "Tap to Speak. Pinch/Stretch to zoom", 0).show();

        } else {
            Log.w("OcrCaptureActivity", "Camera permission is not granted. Requesting permission");
            final String[] strArr = {"android.permission.CAMERA"};
            // With no rationale to show, the request goes out directly with code 2, the only code
            // that onRequestPermissionsResult acts on.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.CAMERA")) {
                ActivityCompat.requestPermissions(this, strArr, 2);
            } else {
                PermissionRequestListener requestListener = new PermissionRequestListener(this, strArr, 0);
                ReadTextGraphicOverlay graphicOverlay = this.graphicOverlay;
                // -2 is Snackbar.LENGTH_INDEFINITE, so the explanation stays on screen until its
                // OK action is pressed; that action holds the same permission array.
                Snackbar messageBar = Snackbar.make(graphicOverlay, graphicOverlay.getResources().getText(R.string.camera_speak_per), -2);
                messageBar.setAction(messageBar.getContext().getText(R.string.label_ok), requestListener);
                messageBar.show();
            }
        }
        // Created whether or not the camera started, so onTouchEvent can always use both
        // detectors.
        gestureDetector = new GestureDetector(this, new CaptureGestureListener(this));
        scaleDetector = new ScaleGestureDetector(this, new ScaleListener(this));
        TtsInitListener initListener = new TtsInitListener(this, 2);
        // Built on the application context; it is stopped and shut down in onDestroy.
        tts = new TextToSpeech(this.getApplicationContext(), initListener);
        copyButton.setOnClickListener(new androidx.appcompat.app.b_2(this, 6));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Both the speech cleanup and the controller release sit inside this check. The controller
        // released here is the one held by the preview, which the preview only receives from
        // onResume.
        if (this.preview != null) {
            TextToSpeech textToSpeech = this.tts;
            if (textToSpeech != null) {
                textToSpeech.stop();
                textToSpeech.shutdown();
            }
            CameraSourcePreview cameraSourcePreview = this.preview;
            CameraController source = cameraSourcePreview.cameraSource;
            if (source != null) {
                source.release();
                // Dropping the reference makes later onPause and onLayout calls treat the preview
                // as having no controller.
                cameraSourcePreview.cameraSource = null;
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        CameraSourcePreview cameraSourcePreview = this.preview;
        if (cameraSourcePreview != null) {
            CameraController source = cameraSourcePreview.cameraSource;
            if (source != null) {
                // Only stopped, not released, so onResume hands the same controller back to the
                // preview.
                source.stop();
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, final String[] permissions, int[] results) {
        // Only code 2 was used for the camera request; any other result is logged and then passed
        // to the superclass.
        if (requestCode != 2) {
            LogHelper.logValue("Got unexpected permission result: ", requestCode, "OcrCaptureActivity");
            super.onRequestPermissionsResult(requestCode, permissions, results);
            return;
        }

        // An empty results array, as when the request is interrupted, counts as a denial.
        if (results.length != 0 && results[0] == 0) {
            Log.d("OcrCaptureActivity", "Camera permission granted - initialize the camera source");
            // When the intent carries no such extras, autofocus defaults to true and flash to
            // false.
            startCameraSource(getIntent().getBooleanExtra("AutoFocus", true), getIntent().getBooleanExtra("UseFlash", false));
            return;
        }
        Log.e("OcrCaptureActivity", "Permission not granted: results len = " + results.length + " Result code = " + (results.length > 0 ? Integer.valueOf(results[0]) : "(empty)"));
        new AlertDialog.Builder(this).setTitle(R.string.app_name).setMessage(R.string.cameraPermiss).setPositiveButton(R.string.allow, new PermissionDialogListener(this, 0)).show();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Any status other than 0 (ConnectionResult.SUCCESS) shows the Play services error dialog,
        // and the camera start below is still attempted.
        int googlePlayServicesAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getApplicationContext());
        if (googlePlayServicesAvailable != 0) {
            GoogleApiAvailability.getInstance().getErrorDialog(this, googlePlayServicesAvailable, 9001).show();
        }
        CameraController source = this.cameraSource;
        if (source != null) {
            try {
                CameraSourcePreview cameraSourcePreview = this.preview;
                // The preview gets the overlay, the controller and a start request. startIfReady
                // opens the camera only if the surface is already ready; otherwise the request
                // stays set, and a later startIfReady call performs it, such as the one in
                // CameraSourcePreview.onLayout.
                cameraSourcePreview.graphicOverlay = graphicOverlay;
                cameraSourcePreview.cameraSource = source;
                cameraSourcePreview.startRequested = true;
                cameraSourcePreview.startIfReady();
            } catch (IOException e) {
                Log.e("OcrCaptureActivity", "Unable to start camera source.", e);
                // After a failed start the controller is released and dropped, so later resumes
                // skip the camera until startCameraSource runs again.
                this.cameraSource.release();
                this.cameraSource = null;
            }
        }
    }

    public final void startCameraSource(boolean autoFocus, boolean useFlash) {
        Context applicationContext = getApplicationContext();
        TextRecognizer recognizer = new TextRecognizer.Builder(applicationContext).build();
        OcrDetectorProcessor processor = new OcrDetectorProcessor();
        ReadTextGraphicOverlay graphicOverlay = this.graphicOverlay;
        processor.graphicOverlay = graphicOverlay;
        // Text blocks found by the recognizer go to the OcrDetectorProcessor, which has been given
        // the overlay.
        recognizer.setProcessor(processor);
        // A recognizer that is not yet operational only causes warnings, and setup continues
        // either way. Low storage is detected through the sticky DEVICE_STORAGE_LOW broadcast,
        // which registerReceiver with a null receiver returns while that broadcast is current.
        if (!recognizer.isOperational()) {
            Log.w("OcrCaptureActivity", "Detector dependencies are not yet available.");
            if (registerReceiver(null, new IntentFilter("android.intent.action.DEVICE_STORAGE_LOW")) != null) {
                Toast.makeText(this, R.string.low_storage_error, Toast.LENGTH_LONG).show();
                Log.w("OcrCaptureActivity", getString(R.string.low_storage_error));
            }
        }
        // The controller held by sourceBuilder is set to a 1280x1024 preview at 2 fps. It gets the
        // "torch" flash mode only when useFlash is set, and "continuous-video" focus only when
        // autoFocus is set.
        j_2 sourceBuilder = new j_2(getApplicationContext(), recognizer, 14);
        ((CameraController) sourceBuilder.K).facing = 0;
        ((CameraController) sourceBuilder.K).requestedPreviewWidth = 1280;
        ((CameraController) sourceBuilder.K).requestedPreviewHeight = 1024;
        ((CameraController) sourceBuilder.K).requestedFps = 2.0f;
        ((CameraController) sourceBuilder.K).flashMode = useFlash ? "torch" : null;
        ((CameraController) sourceBuilder.K).focusMode = autoFocus ? "continuous-video" : null;
        CameraController controller = (CameraController) sourceBuilder.K;
        // Fails fast with a NullPointerException if the builder holds no controller, before a
        // FrameProcessor is bound to it.
        Objects.requireNonNull(controller);
        ((CameraController) sourceBuilder.K).frameProcessor = new FrameProcessor(controller, (Detector) sourceBuilder.y);
        // The controller is only stored here; the camera opens when onResume passes it to the
        // preview.
        this.cameraSource = (CameraController) sourceBuilder.K;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Both detectors always get the event, so scaling and taps are tracked together.
        boolean scaleHandled = this.scaleDetector.onTouchEvent(motionEvent);
        boolean gestureHandled = this.gestureDetector.onTouchEvent(motionEvent);
        // super.onTouchEvent runs only when neither detector consumed the event.
        return scaleHandled || gestureHandled || super.onTouchEvent(motionEvent);
    }
}
