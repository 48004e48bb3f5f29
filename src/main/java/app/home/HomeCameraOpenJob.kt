/*
 * Prepares a photo capture. It creates an image file, exposes it as a content URI through
 * FileProvider under the authority "<package>.provider", stores that URI in fragment.imageUri, and
 * launches CameraIntentCoroutine on the main thread. A missing file or an IOException is logged to
 * analytics and shown as a toast.
 */
package app.home

import androidx.core.content.FileProvider
import com.example.all_languages_translator_ga_new.presentation.views.fragments.home.HomeFragment
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import analytics.Analytics

suspend fun HomeCameraOpenJob(fragment: HomeFragment) {
    try {
        val photoFile: File? = HomeFragment.createImageFile(fragment)
        if (photoFile == null) {
            Analytics.logEvent("home_failed_to_create_camera_file", "", "")

            withContext(Dispatchers.Main) {
                (ShowToastCoroutine(fragment, null) as suspend CoroutineScope.() -> Any?)()
            }
            return
        }

        fragment.imageUri = FileProvider.getUriForFile(
            fragment.requireContext(),
            "${fragment.requireActivity().packageName}.provider",
            photoFile
        )


        withContext(Dispatchers.Main) {
            (CameraIntentCoroutine(fragment, null) as suspend CoroutineScope.() -> Any?)()
        }

    } catch (ex: IOException) {
        Analytics.logEvent("home_failed_to_open_camera", "", "")

        withContext(Dispatchers.Main) {
            (ShowToastAfterSignalCoroutine(fragment, null) as suspend CoroutineScope.() -> Any?)()
        }
    } catch (ex: Exception) {
        // Other exceptions are logged with their text but show no toast.
        Analytics.logEvent("home_exception_opening_camera", "${ex}", "")

        ex.printStackTrace()
    }
}
