package analyzer

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

/** Camera frame analyzer of the camera translator; it only releases each frame. */
class LuminosityAnalyzer : ImageAnalysis.Analyzer {
    override fun analyze(image: ImageProxy) {
        image.close()
    }
}
