/*
 * Waits for the first layout pass, then decodes the picture at imageUri through the content
 * resolver. It records the picture's size on the activity, shows it, and hands it with the overlay
 * to the analyzer. Because this runs after layout, the views already have their sizes when drawing
 * starts.
 */
package listeners;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewTreeObserver;

import free.newtranslate.translator.alarm.fitness.mytanslator.image_reader.CameraTranslatorResultActivity;

import java.io.InputStream;

/**
 * Once the result screen is laid out, shows its picture and starts recognising its text.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CameraTranslatorResultActivity activity;
    public final View layout;

    public LayoutListener(CameraTranslatorResultActivity activity, View layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onGlobalLayout() {
        // Removing the listener first makes this run once, so later layout passes, including the
        // one the new bitmap triggers, do not decode again.
        layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        Bitmap bitmap;
        try (InputStream in = activity.getContentResolver().openInputStream(activity.imageUri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            activity.showToast("Image not found");
            return;
        }
        // decodeStream returns null for data it cannot decode, which gets the same toast as a file
        // that cannot be opened.
        if (bitmap == null) {
            activity.showToast("Image not found");
            return;
        }
        activity.imageWidth = bitmap.getWidth();
        activity.imageHeight = bitmap.getHeight();
        activity.previewImage.setImageBitmap(bitmap);
        activity.analyzer.processBitmap(bitmap, activity.graphicOverlay);
    }
}
