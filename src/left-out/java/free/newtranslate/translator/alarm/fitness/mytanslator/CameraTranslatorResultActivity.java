/*
 * Shows the result screen for a captured image: onCreate reads the image URI from the launching
 * intent, binds the preview, overlay and control views, and attaches click listeners that each
 * receive this activity, so they can call back into it through setControlsVisible, showToast and
 * the public fields. A CaptureSession is created last and kept in pipeline. On destroy the session
 * is torn down in a fixed order: the worker's stopped flag is set, then the session is stopped,
 * its timer cancelled, its sensor listener unregistered and its processor closed.
 */
package free.newtranslate.translator.alarm.fitness.mytanslator;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.BaseActivity;

import camera.CopyTextClickListener;
import camera.OverlayClickListener;

import com.translate.voice.speech.language.camera.translation.free.R;

import free.newtranslate.translator.alarm.fitness.mytanslator.customviews.GraphicOverlay;

import listeners.ActionClickListener;
import listeners.RootLayoutListener;
import listeners.ShareClickListener;
import listeners.TranslateClickListener;

import navigation.BackClickListener;

import options.ProcessorOptions;

import session.CaptureSession;
import session.SensorWatcher;

import validation.Checks;

public class CameraTranslatorResultActivity extends BaseActivity {

	public static final int DEFAULT_MODE = 0;

	public Uri imageUri;
	public ImageView previewImage;
	public ImageButton shareButton;
	public ImageView copyButton;
	public ImageView translateButton;
	public GraphicOverlay graphicOverlay;
	public ConstraintLayout bottomControls;
	public ConstraintLayout resultLayout;
	public int previousMode;
	public CaptureSession pipeline;
	public int savedOrientation;
	public String screenTag = "w:screen";


	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_camera_translator_result);

		// The launching intent must carry the "fp" string extra, because Uri.parse throws on a
		// null string.
		imageUri = Uri.parse(getIntent().getStringExtra("fp"));
		previewImage = findViewById(R.id.preview);
		graphicOverlay = findViewById(R.id.graphic_overlay);
		copyButton=findViewById(R.id.text_copy);
		bottomControls = findViewById(R.id.bottom_controls);
		resultLayout = findViewById(R.id.relativeLayout);
		shareButton = (ImageButton) findViewById(R.id.txt_share);
		translateButton=findViewById(R.id.txt_translate);

		findViewById(R.id.backIVTextTranlate).setOnClickListener(new BackClickListener(this,2));
		copyButton .setOnClickListener(new CopyTextClickListener(this,3));
		shareButton.setOnClickListener(new ShareClickListener( this,0));
		translateButton.setOnClickListener(new TranslateClickListener(this));
		previewImage.setOnClickListener(new ActionClickListener(this,1));
		graphicOverlay.setOnClickListener(new OverlayClickListener(this,2));
		// Runs the same teardown steps, in the same order, as onDestroy, for any session this
		// field already holds before a new one replaces it.
		if (pipeline != null) {
			pipeline.worker.stopped.set(true);
			pipeline.stop();
			pipeline.timer.cancel();
			SensorWatcher sensorWatcher = pipeline.sensorWatcher;
			sensorWatcher.sensorManager.unregisterListener(sensorWatcher);
			pipeline.processor.close();
		}
		Checks.check(ProcessorOptions.DEFAULT);
		new ProcessorOptions();
		// The session is built with this activity and replaces whatever pipeline held before.
		pipeline = new CaptureSession(this);

		// The listener gets the root layout and is called on each global layout pass of its view
		// tree, after all views above are bound.
		ConstraintLayout rootLayout = findViewById(R.id.root);
		rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(
				new RootLayoutListener(this, rootLayout));
	}

	/**
	 * INVISIBLE keeps both layouts' space in the layout, so views positioned around them do not
	 * move when the controls are hidden.
	 */
	public final void setControlsVisible(boolean isVisible){
		resultLayout.setVisibility(isVisible?View.VISIBLE:View.INVISIBLE);
		bottomControls.setVisibility(isVisible?View.VISIBLE:View.INVISIBLE);
	}


	public final void showToast(String s) {
		Toast.makeText(this,s,Toast.LENGTH_SHORT).show();
	}

	@Override
	protected void onDestroy() {
		// The null check together with the reset below makes the teardown run only once per
		// session, and it completes before super.onDestroy.
		if (pipeline != null) {
			pipeline.worker.stopped.set(true);
			pipeline.stop();
			pipeline.timer.cancel();
			SensorWatcher sensorWatcher = pipeline.sensorWatcher;
			sensorWatcher.sensorManager.unregisterListener(sensorWatcher);
			pipeline.processor.close();
			pipeline = null;
		}
		super.onDestroy();
	}
}
