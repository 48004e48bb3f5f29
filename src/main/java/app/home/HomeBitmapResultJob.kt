/*
 * Handles a camera result that carries a thumbnail bitmap in the "data" extra. It saves the bitmap
 * through getImageUri and passes the URI to ProcessScannedImageCoroutine on the main thread.
 */
package app.home

import androidx.activity.result.ActivityResult
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.getImageUri
import com.example.all_languages_translator_ga_new.presentation.views.fragments.home.HomeFragment
import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeBitmapResultJob(result: ActivityResult, fragment: HomeFragment) {
    try {
        // If the extra is missing, the cast throws, and the catch below prints the error.
        val imageBitmap = result.data?.extras?.get("data") as Bitmap
        val imageUri = getImageUri(fragment.requireContext(), imageBitmap)

        withContext(Dispatchers.Main) {
            (ProcessScannedImageCoroutine(imageUri, fragment, null) as suspend CoroutineScope.() -> Any?)()
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}
