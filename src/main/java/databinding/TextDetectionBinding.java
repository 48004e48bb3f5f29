/*
 * Holds the crop screen's views: a CropImageView from the image cropper library, top and bottom
 * bars, a back icon, a progress bar and two action texts. There is no bind or inflate, so its
 * builder must find the views and pass them to the constructor in order.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.canhub.cropper.CropImageView;

/**
 * View binding of fragment_text_detection: top bar, crop view, back icon, progress, the two
 * action texts and the bottom bar.
 */
public final class TextDetectionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View topBar;
    public final CropImageView cropImageView;
    public final AppCompatImageView backButton;
    public final ProgressBar progressBar;
    public final TextView leftActionText;
    public final TextView rightActionText;
    public final View bottomBar;

    /**
     * Stores each argument as given. leftActionText and rightActionText share a type, so passing
     * them in swapped order compiles but exchanges the two actions.
     */
    public TextDetectionBinding(ConstraintLayout root, View topBar, CropImageView cropImageView, AppCompatImageView backButton,
                                ProgressBar progressBar, TextView leftActionText, TextView rightActionText, View bottomBar) {
        this.root = root;
        this.topBar = topBar;
        this.cropImageView = cropImageView;
        this.backButton = backButton;
        this.progressBar = progressBar;
        this.leftActionText = leftActionText;
        this.rightActionText = rightActionText;
        this.bottomBar = bottomBar;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return root;
    }
}
