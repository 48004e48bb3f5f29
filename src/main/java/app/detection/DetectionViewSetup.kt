/*
 * Prepares the text detection screen after a 400 ms pause. It logs the screen open, starts
 * collecting detection results, loads the image into the crop view, and wires the back and action
 * buttons. The right action shows the progress bar and launches CroppedImageCapture in the view
 * lifecycle scope, and the resulting bitmap goes to the fragment's crop callback.
 */
package app.detection

import android.os.Build
import androidx.lifecycle.lifecycleScope
import analytics.Analytics
import com.canhub.cropper.CropImageView
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setDebouncedClickListener
import com.example.all_languages_translator_ga_new.presentation.views.fragments.text_detection_fragment.TextDetectionFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DetectionViewSetup(private val f: TextDetectionFragment) {
    suspend operator fun invoke() {
        delay(400L)
        // A failure anywhere skips the rest of the setup.
        try {
            Analytics.logEvent("text_detection_open", "", "")
            val scope = f.viewLifecycleOwner.lifecycleScope
            // Tied to the view lifecycle, the collector is suspended while the view is below
            // STARTED and is cancelled with the view.
            scope.launchWhenStarted {
                DetectedTextCollector(f).invoke()
            }
            f.binding?.let { b ->
                (b.cropImageView as CropImageView).apply {
                    f.imageUri?.let { uri ->
                        setImageUriAsync(uri)
                        // Below API 26, an image whose source is "camera" is also rotated 90
                        // degrees after loading is requested.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && f.sourceText == "camera") {
                            rotateImage(90)
                        }
                    } ?: run {
                        // With no image URI there is nothing to crop, so the screen is closed.
                        f.navigateBack()
                    }
                }
            }

            this@DetectionViewSetup.f.binding?.apply {
                // Back and the left action leave the screen, the right one crops and detects; the
                // 600 ms debounce drops repeated taps.
                backButton.setDebouncedClickListener(600L) {
                    f.navigateBack()
                }
                leftActionText.setDebouncedClickListener(600L) {
                    f.navigateBack()
                }
                rightActionText.setDebouncedClickListener(600L) {
                    progressBar.visibility = android.view.View.VISIBLE
                    f.viewLifecycleOwner.lifecycleScope.launch { CroppedImageCapture(f).invoke() }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
