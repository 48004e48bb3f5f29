/*
 * Reads the cropped bitmap from the detection fragment's crop view and hands it to the fragment's
 * crop callback; exceptions are printed and dropped.
 */
package app.detection

import com.canhub.cropper.CropImageView
import com.example.all_languages_translator_ga_new.presentation.views.fragments.text_detection_fragment.TextDetectionFragment

class CroppedImageCapture(private val fragment: TextDetectionFragment) {
    suspend operator fun invoke() {
        try {
            val croppedBitmap = (fragment.binding?.cropImageView as CropImageView?)?.getCroppedImage()
            // A missing binding or crop view gives null, and a bitmap with zero width or height is
            // also not delivered.
            if (croppedBitmap != null && croppedBitmap.width > 0 && croppedBitmap.height > 0) {
                fragment.cropCallback?.onCropped(croppedBitmap)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
