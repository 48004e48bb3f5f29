/*
 * Tests the free app's camera screens with real images. Pictures of printed English text are drawn
 * with AWT and written to temporary PNG files. They reach the app in one of two ways: through the
 * camera translator's gallery pick and crop path, or, via the camera.picture system property, as
 * what the live reader and camera screens see. Recognition runs off the main thread, so waitFor
 * alternates real sleeps with main-looper time and fails if the condition never holds. The preview
 * surface's created and destroyed callbacks are called by hand through Robolectric's fake holder.
 * Tests that set camera.picture clear it in a finally block.
 */
package com.example.all_languages_translator_ga_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import ocr.OcrGraphic;

import org.robolectric.RuntimeEnvironment;

import com.translate.voice.speech.language.camera.translation.free.R;

import free.newtranslate.translator.alarm.fitness.mytanslator.CameraActivity;
import free.newtranslate.translator.alarm.fitness.mytanslator.TextTranslateActivity;
import free.newtranslate.translator.alarm.fitness.mytanslator.cameraspeak.CameraReaderCaptureActivity;
import free.newtranslate.translator.alarm.fitness.mytanslator.cameraspeak.CameraSourcePreview;
import free.newtranslate.translator.alarm.fitness.mytanslator.cameraspeak.ReadTextGraphicOverlay;
import free.newtranslate.translator.alarm.fitness.mytanslator.customviews.GraphicOverlay;
import free.newtranslate.translator.alarm.fitness.mytanslator.image_reader.CameraTranslatorActivity;
import free.newtranslate.translator.alarm.fitness.mytanslator.image_reader.CameraTranslatorResultActivity;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Timer;
import java.util.TimerTask;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

/** The free app's camera translator (F5) and live camera reader (F6), started by intent as Android starts them. */
@RunWith(RobolectricTestRunner.class)
public class FreeCameraTest {

    /** A picture of a printed English line. */
    private static File printedLine() throws Exception {
        return printed("HELLO WORLD");
    }

    /** A picture of printed English lines, one under the other. */
    private static File printed(String... lines) throws Exception {
        // Each line gets a 160-pixel band on a 900-pixel-wide canvas: two lines give 900 × 320.
        BufferedImage image = new BufferedImage(900, 160 * lines.length, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 900, 160 * lines.length);
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 64));
        for (int i = 0; i < lines.length; i++) {
            // Baselines sit at y = 105 + 160·i, so 64-point text falls inside its own band.
            g.drawString(lines[i], 40, 105 + 160 * i);
        }
        g.dispose();
        File file = File.createTempFile("camera", ".png");
        ImageIO.write(image, "png", file);
        return file;
    }

    /** The window system's part: the preview surface comes into being, or goes. */
    private static void surface(SurfaceView view, boolean created) {
        // Copying the callback list lets a callback add or remove callbacks while being notified
        // without a ConcurrentModificationException.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(view).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : new java.util.ArrayList<>(holder.getCallbacks())) {
            if (created) {
                callback.surfaceCreated(holder);
            } else {
                callback.surfaceDestroyed(holder);
            }
        }
    }

    /** Idles the main looper until the condition holds (background work runs on other threads). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 300 rounds of a 100 ms sleep plus 100 ms of looper time, about 30 s of wall
        // time. Unlike the document test's helper, it asserts the condition at the end.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void grantPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        // Camera and media permissions are granted together so no permission request interrupts
        // the flow.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.ACCESS_MEDIA_LOCATION);
    }

    /** The camera translator's gallery path: the picture is picked, cropped and its text recognised on the result screen. */
    private static CameraTranslatorResultActivity recognised(File picture, String shown) throws Exception {
        grantPermissions();
        AppRun.cropperTextureSize();
        Uri uri = Launcher.picked(picture);
        CameraTranslatorActivity camera = Robolectric.buildActivity(CameraTranslatorActivity.class).setup().get();
        camera.findViewById(R.id.galleryButton).performClick();
        ShadowActivity shadowCamera = shadowOf(camera);
        Intent pick = shadowCamera.getNextStartedActivityForResult().intent;
        // The gallery button asks for content with GET_CONTENT, and the picked URI is returned as
        // its result.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowCamera.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        // A picked picture opens the crop layout on the same screen.
        assertEquals(View.VISIBLE, camera.findViewById(R.id.cropLayout).getVisibility());
        com.canhub.cropper.CropImageView crop = camera.findViewById(R.id.cropImageView);
        // The crop view decodes the picture asynchronously; the crop is ready once
        // getCroppedImage() is non-null.
        waitFor(() -> crop.getCroppedImage() != null);

        camera.findViewById(R.id.cropDoneButton).performClick();
        // Done starts the result screen, and that intent is reused to build it so its extras carry
        // over.
        Intent result = shadowCamera.getNextStartedActivity();
        assertEquals(CameraTranslatorResultActivity.class.getName(), result.getComponent().getClassName());
        CameraTranslatorResultActivity screen = Robolectric.buildActivity(CameraTranslatorResultActivity.class, result).setup().get();
        GraphicOverlay overlay = screen.findViewById(R.id.graphic_overlay);
        // Waits until the overlay's accumulated text contains the expected words.
        waitFor(() -> overlay.getText().contains(shown));
        return screen;
    }

    @Test
    public void galleryImageIsCroppedRecognisedAndTranslatedCopiedShared() throws Exception {
        CameraTranslatorResultActivity screen = recognised(printedLine(), "HELLO");
        // The recognised text is read once and used as the expected value for copy, share and
        // translate.
        String text = screen.graphicOverlay.getText();

        screen.findViewById(R.id.text_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.txt_share).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        // Share goes through a chooser, and the real share intent is the chooser's EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(text, share.getStringExtra(Intent.EXTRA_TEXT));

        screen.findViewById(R.id.txt_translate).performClick();
        Intent translate = shadowOf(screen).getNextStartedActivity();
        assertEquals(TextTranslateActivity.class.getName(), translate.getComponent().getClassName());
        assertEquals("ACTION_OCR_TEXT_TRANSLATE", translate.getAction());
    }

    /** A file that is no picture gets a message on the result screen; closing the screen stops its frame timer. */
    @Test
    public void resultScreenRefusesAFileThatIsNoPictureAndStopsWhenClosed() throws Exception {
        File notPicture = File.createTempFile("note", ".png");
        Files.writeString(notPicture.toPath(), "not a picture");
        // as on a device, a decoder given data that is no picture gives no bitmap
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        ActivityController<CameraTranslatorResultActivity> controller = Robolectric.buildActivity(CameraTranslatorResultActivity.class,
                new Intent().putExtra("fp", Uri.fromFile(notPicture).toString())).setup();
        waitFor(() -> "Image not found".equals(ShadowToast.getTextOfLatestToast()));
        // The analyzer's timer is taken before the activity is destroyed so it can be checked
        // afterwards.
        Timer timer = controller.get().analyzer.timer;
        controller.pause().stop().destroy();
        // java.util.Timer.schedule throws IllegalStateException once the timer is cancelled, so
        // this shows that destroying the screen cancelled it.
        assertThrows(IllegalStateException.class, () -> timer.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 1_000));
    }

    /** Translate hands the recognised lines on to the text translation screen's input. */
    @Test
    public void translateFillsTheTextScreenWithTheRecognisedLines() throws Exception {
        // The test waits for the second line, so both lines are recognised before it goes on.
        CameraTranslatorResultActivity screen = recognised(printed("HELLO WORLD", "GOOD MORNING"), "GOOD MORNING");
        assertTrue(screen.graphicOverlay.getText().contains("HELLO WORLD"));
        screen.findViewById(R.id.txt_translate).performClick();
        Intent translate = shadowOf(screen).getNextStartedActivity();
        TextTranslateActivity textScreen = Robolectric.buildActivity(TextTranslateActivity.class, translate).setup().get();
        // The text screen's input must hold the overlay's full text, both lines included.
        assertEquals(screen.graphicOverlay.getText(), ((TextView) textScreen.findViewById(R.id.inputEditText)).getText().toString());
    }

    @Test
    public void deniedCameraPermissionClosesTheScreen() {
        CameraTranslatorActivity camera = Robolectric.buildActivity(CameraTranslatorActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(camera).getLastRequestedPermission();
        assertNotNull(request);
        // Every requested permission is answered as denied, however many were asked for.
        int[] denied = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        camera.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        assertTrue(camera.isFinishing());
    }

    @Test
    public void liveReaderShowsTheCameraTextSpeaksATapAndCopies() throws Exception {
        // The picture's path is published in camera.picture for this test only and cleared in
        // finally.
        System.setProperty("camera.picture", printedLine().getAbsolutePath());
        try {
            grantPermissions();
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraReaderCaptureActivity.class);
            ActivityController<CameraReaderCaptureActivity> controller = Robolectric.buildActivity(CameraReaderCaptureActivity.class, intent).setup();
            CameraReaderCaptureActivity reader = controller.get();
            CameraSourcePreview preview = reader.findViewById(R.id.preview);
            ReadTextGraphicOverlay overlay = reader.findViewById(R.id.graphicOverlay);
            // Creating the surface starts the preview, after which recognised text reaches the
            // overlay.
            surface(preview.surfaceView, true);
            waitFor(() -> overlay.getCompleteText().contains("HELLO WORLD"));

            OcrGraphic graphic;
            // graphics is read under overlay.lock because recognition updates it from another
            // thread.
            synchronized (overlay.lock) {
                graphic = (OcrGraphic) overlay.graphics.iterator().next();
            }
            // The tap lands at the centre of the first graphic's on-screen box: down, then up 50
            // ms later.
            RectF box = graphic.getScreenBox();
            long now = SystemClock.uptimeMillis();
            reader.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, box.centerX(), box.centerY(), 0));
            reader.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, box.centerX(), box.centerY(), 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The tapped block's text is what the reader's TextToSpeech last spoke.
            assertEquals(graphic.textBlock.getValue(), shadowOf(reader.tts).getLastSpokenText());

            reader.findViewById(R.id.copy_txt).performClick();
            ClipboardManager clipboard = (ClipboardManager) reader.getSystemService(Context.CLIPBOARD_SERVICE);
            assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("HELLO WORLD"));
            // The activity is taken through pause, stop and destroy before the property is
            // cleared.
            controller.pause().stop().destroy();
        } finally {
            System.clearProperty("camera.picture");
        }
    }

    @Test
    public void liveReaderWithoutCameraPermissionAsksAgainFromItsDialog() {
        CameraReaderCaptureActivity reader = Robolectric.buildActivity(CameraReaderCaptureActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(reader).getLastRequestedPermission();
        // The live reader asks for the camera with request code 2.
        assertEquals(2, request.requestCode);
        reader.onRequestPermissionsResult(2, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        // With the camera denied, no camera source is created.
        assertEquals(null, reader.cameraSource);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(reader.getString(R.string.cameraPermiss), shadowOf(dialog).getMessage().toString());
        // The dialog's positive button requests the permission again, which is recorded as a new
        // request object with the same code.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest again = shadowOf(reader).getLastRequestedPermission();
        assertNotSame(request, again);
        assertEquals(2, again.requestCode);
    }

    @Test
    public void cameraScreenShowsTheCameraTextAndItsBarCopiesIt() throws Exception {
        System.setProperty("camera.picture", printedLine().getAbsolutePath());
        try {
            grantPermissions();
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraActivity.class);
            CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, intent).setup().get();
            // The copy bar stays hidden until text has been recognised.
            assertEquals(View.GONE, camera.findViewById(R.id.bottom).getVisibility());
            surface(camera.surfaceView, true);
            TextView text = camera.findViewById(R.id.text_view);
            waitFor(() -> text.getText().toString().contains("HELLO WORLD"));
            assertEquals(View.VISIBLE, camera.findViewById(R.id.bottom).getVisibility());

            // Tapping the bar copies the activity's recognizedText.
            camera.findViewById(R.id.bottom).performClick();
            ClipboardManager clipboard = (ClipboardManager) camera.getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals(camera.recognizedText, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            // Destroying the surface ends the preview before the property is cleared.
            surface(camera.surfaceView, false);
        } finally {
            System.clearProperty("camera.picture");
        }
    }
}
