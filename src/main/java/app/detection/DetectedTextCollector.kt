package app.detection

import com.example.all_languages_translator_ga_new.presentation.views.fragments.text_detection_fragment.TextDetectionFragment

/**
 * Each result reaches displayDetectionResult in emission order, on the collecting coroutine's
 * dispatcher.
 */
class DetectedTextCollector(private val fragment: TextDetectionFragment) {
    suspend operator fun invoke() {
        // The shared flow never completes, so this keeps collecting until cancelled.
        fragment.viewModel.value.detectedText.collect { result ->
            fragment.displayDetectionResult(result)
        }
    }
}
