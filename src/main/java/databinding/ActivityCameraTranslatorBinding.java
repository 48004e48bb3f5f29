/*
 * Holds the views of the camera translator layout, so the screen reaches each one without repeated
 * lookups. inflate builds the layout with no parent and hands its FrameLayout root to the private
 * constructor. The constructor looks up every child by id once. getRoot returns that root, as
 * ViewBinding requires.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;

import com.canhub.cropper.CropImageView;
import com.translate.voice.speech.language.camera.translation.free.R;

/**
 * View binding of the free app's camera translator screen.
 */
public final class ActivityCameraTranslatorBinding implements ViewBinding {
    public final FrameLayout root;
    public final PreviewView previewView;
    public final LinearLayout cropLayout;
    public final CropImageView cropImageView;
    public final TextView cropDoneButton;
    public final TextView translateButton;
    public final TextView galleryButton;
    public final TextView openAppButton;
    public final TextView logButton;
    public final TextView switchCameraButton;
    public final FrameLayout adContainer;
    public final FrameLayout flAdPlaceholder;
    public final LinearLayout loadingLayout;
    public final TextView adText;

    /**
     * Private, so inflate is the only way to build one. findViewById returns null for an id the
     * layout lacks, so such a field would stay null with no error here.
     */
    private ActivityCameraTranslatorBinding(FrameLayout root) {
        this.root = root;
        this.previewView = root.findViewById(R.id.previewView);
        this.cropLayout = root.findViewById(R.id.cropLayout);
        this.cropImageView = root.findViewById(R.id.cropImageView);
        this.cropDoneButton = root.findViewById(R.id.cropDoneButton);
        this.translateButton = root.findViewById(R.id.translateButton);
        this.galleryButton = root.findViewById(R.id.galleryButton);
        this.openAppButton = root.findViewById(R.id.openAppButton);
        this.logButton = root.findViewById(R.id.logButton);
        this.switchCameraButton = root.findViewById(R.id.switchCameraButton);
        this.adContainer = root.findViewById(R.id.adContainer);
        this.flAdPlaceholder = root.findViewById(R.id.flAdPlaceholder);
        this.loadingLayout = root.findViewById(R.id.loadingLayout);
        this.adText = root.findViewById(R.id.adText);
    }

    public static ActivityCameraTranslatorBinding inflate(LayoutInflater inflater) {
        // With a null parent, the XML root's layout attributes are not resolved; the cast throws
        // ClassCastException if the layout's root is not a FrameLayout.
        return new ActivityCameraTranslatorBinding((FrameLayout) inflater.inflate(R.layout.activity_camera_translator, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
