/*
 * ViewGroup holding one SurfaceView for the camera preview. onLayout sizes that view to cover the
 * whole area at the preview's aspect ratio and then calls startIfReady. When startRequested and
 * surfaceReady are both true, startIfReady opens the camera, starts the frame-processing thread
 * and passes the preview size to ReadTextGraphicOverlay. The owning activity sets cameraSource,
 * graphicOverlay and startRequested, and the SurfaceCallback added in the constructor receives the
 * surface's events.
 */
package free.newtranslate.translator.alarm.fitness.mytanslator.cameraspeak;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.google.android.gms.common.images.Size;

import java.io.IOException;

import listeners.SurfaceCallback;

import ocr.CameraController;
import ocr.FrameProcessor;

public class CameraSourcePreview extends ViewGroup {

    public CameraController cameraSource;
    public boolean startRequested;
    public final Context context;
    /**
     * Must be true, together with startRequested, before startIfReady opens the camera.
     */
    public boolean surfaceReady;
    public ReadTextGraphicOverlay graphicOverlay;
    public final SurfaceView surfaceView;

    public CameraSourcePreview(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        this.context = context;
        this.startRequested = false;
        this.surfaceReady = false;
        this.surfaceView = new SurfaceView(context);
        this.surfaceView.getHolder().addCallback(new SurfaceCallback(this));
        addView(this.surfaceView);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        CameraController source = this.cameraSource;
        int width;
        int height;
        if (source != null) {
            Size size;
            switch (source.variant) {
                case 0:
                    size = source.previewSize;
                    break;
                default:
                    size = source.previewSize;
                    break;
            }
            // Without a preview size, and likewise without a controller, layout assumes a 320x240
            // preview.
            if (size != null) {
                width = size.getWidth();
                height = size.getHeight();
            } else {
                width = 320;
                height = 240;
            }
        } else {
            width = 320;
            height = 240;
        }
        int orientation = context.getResources().getConfiguration().orientation;
        int swap;
        // Configuration orientation 1 is portrait and 2 is landscape. The sides are kept for
        // portrait and swapped for landscape and for any other value.
        if (orientation != 2) {
            if (orientation != 1) {
                Log.d("CameraSourcePreview", "isPortraitMode returning false by default");
                swap = width;
                width = height;
                height = swap;
            }
        } else {
            swap = width;
            width = height;
            height = swap;
        }

        // Scale the preview to fill the view and centre the overflow.
        int layoutWidth = right - left;
        int layoutHeight = bottom - top;
        float scaledHeightBase = height;
        float widthRatio = layoutWidth / scaledHeightBase;
        float scaledWidthBase = width;
        float heightRatio = layoutHeight / scaledWidthBase;
        int childXOffset;
        int childYOffset;
        // The larger ratio wins, so the child covers the view and the other axis overflows.
        // Example: a portrait view of 1080x1920 with a 1280x1024 preview gives ratios
        // 1080/1024≈1.05 and 1920/1280=1.5. The width therefore becomes (int)(1024*1.5)=1536,
        // shifted left by (1536-1080)/2=228.
        if (widthRatio > heightRatio) {
            int scaledHeight = (int) (scaledWidthBase * widthRatio);
            childYOffset = (scaledHeight - layoutHeight) / 2;
            layoutHeight = scaledHeight;
            childXOffset = 0;
        } else {
            int scaledWidth = (int) (scaledHeightBase * heightRatio);
            childXOffset = (scaledWidth - layoutWidth) / 2;
            layoutWidth = scaledWidth;
            childYOffset = 0;
        }
        // Every child gets the same rectangle, and the negative offsets cut the overflow equally
        // from both sides.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(childXOffset * -1, childYOffset * -1, layoutWidth - childXOffset, layoutHeight - childYOffset);
        }
        // The start is retried on every layout pass. Failures are only logged, so a missing camera
        // permission or a failing open never breaks layout.
        try {
            startIfReady();
        } catch (SecurityException e) {
            Log.e("CameraSourcePreview", "Do not have permission to start the camera", e);
        } catch (IOException e2) {
            Log.e("CameraSourcePreview", "Could not start camera source.", e2);
        }
    }

    public final void startIfReady() throws IOException {
        // Does nothing until both flags are set. A successful run clears startRequested, so repeat
        // calls from onLayout do nothing.
        if (this.startRequested && this.surfaceReady) {
            CameraController starting = this.cameraSource;
            SurfaceHolder holder = this.surfaceView.getHolder();
            synchronized (starting.cameraLock) {
                // Under cameraLock a camera is opened only when none exists yet, so a second start
                // neither opens it twice nor spawns a second processing thread.
                if (starting.camera == null) {
                    (starting.camera = starting.createCamera()).setPreviewDisplay(holder);
                    starting.camera.startPreview();
                    starting.processingThread = new Thread((FrameProcessor) starting.frameProcessor);
                    ((FrameProcessor) starting.frameProcessor).setActive(true);
                    starting.processingThread.start();
                }
            }
            if (this.graphicOverlay != null) {
                CameraController source = this.cameraSource;
                Size size;
                switch (source.variant) {
                    case 0:
                        size = source.previewSize;
                        break;
                    default:
                        size = source.previewSize;
                        break;
                }
                // The overlay gets the short side as width in portrait and the long side in
                // landscape. For example, a 1280x1024 preview becomes 1024x1280 in portrait and
                // 1280x1024 otherwise. The third argument is the controller's facing value.
                int min = Math.min(size.getWidth(), size.getHeight());
                int max = Math.max(size.getWidth(), size.getHeight());
                switch (this.context.getResources().getConfiguration().orientation) {
                    case 1:
                        ReadTextGraphicOverlay portraitOverlay = this.graphicOverlay;
                        int portraitFacing;
                        switch (source.variant) {
                            case 0:
                                portraitFacing = source.facing;
                                break;
                            default:
                                portraitFacing = source.facing;
                                break;
                        }
                        portraitOverlay.setCameraInfo(min, max, portraitFacing);
                        break;
                    default:
                        Log.d("CameraSourcePreview", "isPortraitMode returning false by default");
                        // falls through to the landscape layout
                    case 2:
                        ReadTextGraphicOverlay landscapeOverlay = this.graphicOverlay;
                        int landscapeFacing;
                        switch (source.variant) {
                            case 0:
                                landscapeFacing = source.facing;
                                break;
                            default:
                                landscapeFacing = source.facing;
                                break;
                        }
                        landscapeOverlay.setCameraInfo(max, min, landscapeFacing);
                        break;
                }
                // Drops the graphics that were drawn against the previous preview geometry.
                this.graphicOverlay.clear();
            }
            this.startRequested = false;
        }
    }
}
