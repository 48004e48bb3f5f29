/*
 * Shows a result screen for an image whose URI string arrives in the launching intent. It wires
 * click listeners onto its preview, overlay and buttons, and creates a FrameProcessor bound to
 * this activity. onCreate first releases any earlier processor by stopping its runner, timer,
 * orientation sensor listener and detector. It then adds a global-layout listener on the root
 * layout. onDestroy repeats that release, while setPanelVisible and showToast are helpers for
 * toggling the two panels and showing messages.
 */
package free.newtranslate.translator.alarm.fitness.mytanslator.image_reader;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.b0_2;
import androidx.appcompat.app.b_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.translate.voice.speech.language.camera.translation.free.R;

import listeners.ClickListener;
import listeners.LayoutListener;

import kotlin.jvm.internal.Intrinsics;

import free.newtranslate.translator.alarm.fitness.mytanslator.customviews.GraphicOverlay;

import processing.FrameProcessor;
import processing.OrientationListener;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import executors.ExecutorHelper;

public class CameraTranslatorResultActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public GraphicOverlay graphicOverlay;
    public FrameProcessor analyzer;
    public ImageView copyImage;
    public ConstraintLayout bottomControls;
    public ConstraintLayout resultPanel;
    public ImageButton shareButton;
    public ImageView translateImage;
    public Uri imageUri;
    public ImageView previewImage;
    public final String screenName = "w:" + "screen";

    public int imageHeight;

    public int imageWidth;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_camera_translator_result);
        // Reads the string extra under key "fp", which the launching intent is expected to supply,
        // and parses it into imageUri.
        String inputImageUri = getIntent().getStringExtra("fp");
        imageUri = Uri.parse(inputImageUri);

        previewImage = findViewById(R.id.preview);

        graphicOverlay = findViewById(R.id.graphic_overlay);
        copyImage = findViewById(R.id.text_copy);
        bottomControls = findViewById(R.id.bottom_controls);

        resultPanel = findViewById(R.id.relativeLayout);
        shareButton = findViewById(R.id.txt_share);
        translateImage = findViewById(R.id.txt_translate);
        findViewById(R.id.backIVTextTranlate).setOnClickListener(new ClickListener(this, 0));

        copyImage.setOnClickListener(new ClickListener(this, 1));
        shareButton.setOnClickListener(new ClickListener(this,2));
        translateImage.setOnClickListener(new b_2(this, 7));
        previewImage.setOnClickListener(new ClickListener(this, 3));
        graphicOverlay.setOnClickListener(new ClickListener(this, 4));

        // Shut down and reset any previous frame processor before creating a new one.
        FrameProcessor frameProcessor = this.analyzer;
        // The statistics reset puts both minimums at Long.MAX_VALUE, so any first measured time,
        // for example 12, is smaller and becomes the new minimum. Totals and maximums restart from
        // 0.
        if (frameProcessor != null) {
            ((AtomicBoolean) frameProcessor.runner.shutdown).set(true);
            frameProcessor.frameCount = 0;
            frameProcessor.totalFrameTime = 0;
            frameProcessor.maxFrameTime = 0;
            frameProcessor.minFrameTime = Long.MAX_VALUE;
            frameProcessor.totalDetectTime = 0;
            frameProcessor.maxDetectTime = 0;
            frameProcessor.minDetectTime = Long.MAX_VALUE;
            frameProcessor.timer.cancel();
            OrientationListener orientationListener = frameProcessor.orientationListener;
            orientationListener.sensorManager.unregisterListener(orientationListener);
            frameProcessor.detector.close();
        }
        // Intrinsics.checkNotNull throws NullPointerException if the shared ExecutorHelper
        // instance is still null, so creation stops before the new processor is made.
        Intrinsics.checkNotNull(ExecutorHelper.instance);
        new ExecutorHelper((Executor) new b0_2(26).y);
        this.analyzer = new FrameProcessor(this);
        ConstraintLayout layout = findViewById(R.id.root);
        // A global layout listener runs after a layout pass, when the root's views have sizes. The
        // LayoutListener receives this activity and the root layout.
        layout.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this, layout));


    }

    // Shows the panels, or hides them (4 = INVISIBLE) while keeping their layout space.
    public final void setPanelVisible(boolean visible) {
        int i;
        if (visible) {
            // DEFAULT_FLAG is 0, the value of View.VISIBLE.
            i = DEFAULT_FLAG;
            resultPanel.setVisibility(i);
            bottomControls.setVisibility(i);
        } else {
            i = 4;
            resultPanel.setVisibility(i);
            bottomControls.setVisibility(i);
        }
    }

    public final void showToast(String str) {
        // Here DEFAULT_FLAG's value 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this, str, DEFAULT_FLAG).show();
    }

    @Override
    protected void onDestroy() {
        // Stops the runner, timer, sensor listener and detector in the same order as onCreate, but
        // leaves the counters untouched, and does so before calling super.onDestroy.
        FrameProcessor frameProcessor = this.analyzer;
        if (frameProcessor != null) {
            ((AtomicBoolean) frameProcessor.runner.shutdown).set(true);
            frameProcessor.timer.cancel();
            OrientationListener orientationListener = frameProcessor.orientationListener;
            orientationListener.sensorManager.unregisterListener(orientationListener);
            frameProcessor.detector.close();
        }
        super.onDestroy();
    }
}
