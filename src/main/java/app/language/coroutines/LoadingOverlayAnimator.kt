/*
 * Shows a first-run overlay over the language list for four seconds. It hides the list, progress
 * indicator, loading group and empty state, inflates the overlay into overlayContainer and waits.
 * It then restores the list, loading group and empty state, and clears and hides the container.
 * The progress indicator is left invisible on every path.
 */
package app.language.coroutines

import com.example.all_languages_translator_ga_new.R
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setInvisible
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setVisible
import com.example.all_languages_translator_ga_new.presentation.views.fragments.language.LanguageFragment
import kotlinx.coroutines.delay

public suspend fun animateLoadingOverlay(fragment: LanguageFragment) {
    try {
        fragment.binding?.rvLanguages?.setInvisible()
        fragment.binding?.progressIndicator?.setInvisible()
        fragment.binding?.loadingGroup?.setInvisible()
        fragment.binding?.emptyState?.setInvisible()
        val overlayView = fragment.requireActivity().layoutInflater.inflate(R.layout.overlay_first_language, null)
        fragment.binding?.overlayContainer?.addView(overlayView)
        fragment.binding?.overlayContainer?.setVisible()
        // Cancellation during this wait throws CancellationException, which the catch below
        // handles by restoring views and returning; the overlay then stays in the container.
        delay(4000)
    } catch (e: Exception) {
        e.printStackTrace()
        fragment.binding?.rvLanguages?.setVisible()
        fragment.binding?.loadingGroup?.setVisible()
        fragment.binding?.emptyState?.setVisible()
        return
    }

    try {
        fragment.binding?.rvLanguages?.setVisible()
        fragment.binding?.loadingGroup?.setVisible()
        fragment.binding?.emptyState?.setVisible()
        // A separate try, so a failure while clearing the overlay does not reach the outer catch
        // and repeat the restore.
        try {
            fragment.binding?.overlayContainer?.removeAllViews()
            fragment.binding?.overlayContainer?.setInvisible()
        } catch (innerEx: Exception) {
            innerEx.printStackTrace()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        fragment.binding?.rvLanguages?.setVisible()
        fragment.binding?.loadingGroup?.setVisible()
        fragment.binding?.emptyState?.setVisible()
    }
}
