/*
 * Shows a live camera preview and turns a picked or cropped image into input for a result screen.
 * Permissions are checked first. startCamera runs only once they are granted, and it builds the
 * Preview, ImageCapture and ImageAnalysis use cases that bindPreview attaches to the chosen
 * camera. Picking a gallery image loads it into the crop view and switches the screen into crop
 * mode. From there taskTranslate hands the cropped bitmap to CameraTranslatorResultActivity, both
 * through a static field and through a PNG file in the cache.
 */
package free.newtranslate.translator.alarm.fitness.mytanslator.image_reader

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.hardware.camera2.CameraCharacteristics
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.provider.MediaStore
import android.util.Log
import android.view.View
import java.io.File
import java.io.FileOutputStream

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.camera2.interop.Camera2CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.translate.voice.speech.language.camera.translation.free.R

import ads.AdFlags
import ads.NativeAdLoader

import analyzer.LuminosityAnalyzer

import databinding.ActivityCameraTranslatorBinding

import kotlin.properties.Delegates

import h9.OverlayHelper

class CameraTranslatorActivity : AppCompatActivity() {

    private val binding by lazy { ActivityCameraTranslatorBinding.inflate(layoutInflater) }

    var cameraProvider: ProcessCameraProvider? = null
    var preview: Preview? = null
    private var imageCapture: ImageCapture? = null
    private var imageAnalysis: ImageAnalysis? = null

    private var cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

    /**
     * startCamera reads this only once, when it builds the ImageCapture, so a later change does
     * not reach a capture use case that is already built.
     */
    private var flashMode: Int by Delegates.observable(ImageCapture.FLASH_MODE_OFF) { _, _, _ -> }

    private var selectedImagePath = ""

    /**
     * Used below API 33. On Q and later ACCESS_MEDIA_LOCATION is appended, so the list then holds
     * three entries.
     */
    private val requiredPermissions = arrayListOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE
    ).apply {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            add(Manifest.permission.ACCESS_MEDIA_LOCATION)
    }

    /**
     * Used on API 33 and later, where READ_MEDIA_IMAGES takes the place of READ_EXTERNAL_STORAGE.
     */
    private val requiredPermissionsApi33 = arrayListOf(
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.CAMERA,
    ).apply {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            add(Manifest.permission.ACCESS_MEDIA_LOCATION)
    }

    private val binding_ by lazy { ActivityCameraTranslatorBinding.inflate(layoutInflater) }

    /**
     * It is registered while the activity is being constructed, because a launcher must be
     * registered before the activity starts. The result maps each permission to whether it was
     * granted, and a missing key counts as denied. Every entry of the list for this API level must
     * be true. For example, on API 33 a granted CAMERA with a denied READ_MEDIA_IMAGES closes the
     * activity.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requiredPermissionsApi33.all { permission ->
                it[permission] ?: false
            }
        } else {
            requiredPermissions.all { permission ->
                it[permission] ?: false
            }
        }

        if (permission) {
            startCamera()
        } else {
            finish()
        }
    }

    companion object {
        @JvmField
        var sharedBitmap: Bitmap? = null

        /**
         * Each call starts a new HandlerThread, so luminosity analysis of the frames runs off the
         * main thread.
         */
        fun setupLuminosityAnalysis(imageAnalysis: ImageAnalysis) {
            val handler = HandlerThread("LuminosityAnalysis").run {
                start()
                Handler(looper)
            }
            val analyzer = LuminosityAnalyzer()
            imageAnalysis.setAnalyzer(
                CameraXExecutors.newHandlerExecutor(handler),
                analyzer
            )
        }
    }

    /**
     * While the crop overlay is showing, back returns to camera mode instead of leaving the
     * screen.
     */
    override fun onBackPressed() {
        if (binding.cropLayout.visibility == View.VISIBLE) {
            setOverlayVisible(false)

        } else {
            if (OverlayHelper.instance != null && AdFlags.overlayEnabled) {
                OverlayHelper.show(this, false, findViewById<View>(R.id.blank_view));
            } else {
                finish()
            }

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // When NativeAdLoader reports that no ad is loaded, its state is cleared and its flag
        // reset before a new load into adContainer.
        if (AdFlags.nativeAdsEnabled) {
            if (!NativeAdLoader.isAdLoaded()) {
                Log.e("TAG-Native", "Current activity is CameraTanslatorActivity----")
                NativeAdLoader.destroyAd()
                NativeAdLoader.setAdLoaded(false)
            }
            NativeAdLoader(this).loadNativeAd(binding.adContainer, binding.flAdPlaceholder, binding.loadingLayout, binding.adText)
        } else {
            binding.adContainer.visibility = View.GONE
        }

        findViewById<View>(R.id.backIVTextTranlate)!!.setOnClickListener {
            finish()
        }

        val permissions =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) requiredPermissionsApi33 else requiredPermissions
        // If any one permission is missing, the whole list is requested, and the launcher callback
        // then starts the camera. Otherwise startCamera is posted to the preview view's queue, so
        // it runs only after onCreate returns.
        if (permissions.any { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionLauncher.launch(requiredPermissionsApi33.toTypedArray())
            } else {
                permissionLauncher.launch(requiredPermissions.toTypedArray())
            }
        } else {
            binding.previewView.post {
                startCamera()
            }
        }

        binding.apply {
            // Pick an image from the gallery
            galleryButton.setOnClickListener {
                val resultIntent = Intent(Intent.ACTION_GET_CONTENT)
                resultIntent.type = "image/*"
                // The request code 808 must match the check in onActivityResult.
                startActivityForResult(resultIntent, 808)
            }

            openAppButton.setOnClickListener {
                openAppNative(this@CameraTranslatorActivity, Intent(Intent.ACTION_MAIN).apply {
                    addCategory(Intent.ACTION_OPEN_DOCUMENT)
                    addCategory(Intent.CATEGORY_LAUNCHER)
                }) { // Callback when user rejects or chooses not to open
                }
                ".take_image_activty_dialog".loge()
            }

            translateButton.setOnClickListener {
                // translate
                if (binding.translateButton.isVisible) {
                    taskTranslate()
                    return@setOnClickListener
                }
            }

            cropDoneButton.setOnClickListener {
                taskTranslate()
            }

            logButton.setOnClickListener {
                // log
            }

            switchCameraButton.setOnClickListener {
                // switch camera
                cameraSelector = if (cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA) {
                    CameraSelector.DEFAULT_FRONT_CAMERA
                } else {
                    CameraSelector.DEFAULT_BACK_CAMERA
                }
                " Camera Selector = $cameraSelector".loge()
                // The current use cases are unbound and then rebound unchanged to the new
                // selector.
                cameraProvider?.let { provider ->
                    provider.unbindAll()
                    bindPreview(provider, previewView)
                }
            }
        }
    }

    /**
     * This binds all three use cases to this activity's lifecycle, so CameraX opens and closes the
     * camera along with it. Any exception is logged and swallowed. That includes a camera missing
     * for the selector, or a null compensation range hitting the !! below, and in such cases
     * setSurfaceProvider is skipped.
     */
    private fun bindPreview(cameraProvider: ProcessCameraProvider, previewView: PreviewView) {
        try {
            val cam =
                cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture, imageAnalysis)
            val camera2Interop =
                Camera2CameraInfo.from(cam.cameraInfo)
            // exposure compensation range of the bound camera
            val minExposureValue =
                camera2Interop.getCameraCharacteristic(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE)!!.lower
            val maxExposureValue =
                camera2Interop.getCameraCharacteristic(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE)!!.upper
            preview?.setSurfaceProvider((previewView.surfaceProvider))
        } catch (e: Exception) {
            Log.e("CameraTranslator", "Failed to bind use cases", e)
        }
    }

    /**
     * Crop mode and camera mode exclude each other. The crop layout is shown only while the
     * translate and gallery buttons are hidden, and the other way round.
     */
    private fun setOverlayVisible(isVisible: Boolean) {
        val binding = this.binding
        if (isVisible) {
            binding.cropLayout.visibility = View.VISIBLE
            binding.translateButton.visibility = View.GONE
            binding.galleryButton.visibility = View.GONE
        } else {
            binding.cropLayout.visibility = View.GONE
            binding.translateButton.visibility = View.VISIBLE
            binding.galleryButton.visibility = View.VISIBLE
        }
    }

    /**
     * The listener runs on the main executor. Each call builds fresh use cases and replaces the
     * fields that bindPreview and the camera switch read, so these must be set before any rebind.
     */
    fun startCamera() {
        val previewView = binding.previewView
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        cameraProviderFuture.addListener({
            try {
                cameraProvider = cameraProviderFuture.get()
                preview = Preview.Builder().build()
                imageCapture = ImageCapture.Builder().setFlashMode(flashMode).build()
                imageAnalysis = ImageAnalysis.Builder().build().also { setupLuminosityAnalysis(it) }
                bindPreview(cameraProvider!!, previewView)
            } catch (e: Exception) {
                // the camera could not be started
                Log.e("CameraTranslator", "Failed to start camera", e)
            }
        }, ContextCompat.getMainExecutor(this))

    }

    /**
     * Only request 808 with RESULT_OK is handled. The query checks that the URI yields a row with
     * a MediaStore DATA column, and the cursor is closed on every path that returns. What gets
     * stored is the URI string, not the column value.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 808) {
            if (resultCode == RESULT_OK) {
                val uri = data?.data ?: null
                val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
                if (uri == null) return
                val cursor = contentResolver.query(uri, filePathColumn, null, null, null)
                if (cursor == null || cursor.count < 1) {
                    cursor?.close()
                    return
                }
                cursor.moveToFirst()
                val columnIndex = cursor.getColumnIndex(filePathColumn[0])
                if (columnIndex < 0) { // no column index
                    cursor.close()
                    return
                }
                cursor.close()
                // This enters crop mode before the image loads asynchronously into cropImageView.
                setOverlayVisible(isVisible = true)
                selectedImagePath = uri.toString()
                binding.cropImageView.setImageUriAsync(uri)
                binding.cropImageView.getCroppedImage()
            }
        }
    }

    /**
     * Takes the cropped picture, keeps it as a file and opens the result screen on it.
     */
    private fun taskTranslate() {
        // A null crop returns before anything is stored or any activity is started.
        val cropped = binding.cropImageView.getCroppedImage() ?: return
        sharedBitmap = cropped
        val file = File(cacheDir, "camera_translator.png")
        // The same cache file name is overwritten on every call. PNG is lossless, so the quality
        // value of 100 has no effect.
        FileOutputStream(file).use { cropped.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The file URI travels under the "fp" extra, while the same bitmap also stays available
        // through sharedBitmap.
        startActivity(Intent(this, CameraTranslatorResultActivity::class.java).putExtra("fp", Uri.fromFile(file).toString()))
    }

}
