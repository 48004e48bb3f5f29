package x2

import android.net.Uri

/** The image picked on home for the text-detection preview, and whether it was processed. */
data class ImageState(
    val imageUri: Uri? = null,
    val isImageProcessed: Boolean = false
)
