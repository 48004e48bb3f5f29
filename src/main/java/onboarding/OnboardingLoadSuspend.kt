/*
 * Prepares the onboarding pager. It returns null at once if the fragment is detached; otherwise it
 * builds the page list and adapter and keeps any PagerSnapHelper already set. It then switches to
 * the main thread to bind the pages and returns the RecyclerView that loadOnboardingPages yields.
 */
package onboarding

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.isFragmentAttached
import com.example.all_languages_translator_ga_new.presentation.views.fragments.onboarding.OnboardingFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.adapters.OnboardingAdapter
import app.adapters.onboardingPages

suspend fun OnboardingFragment.onboardingLoad(): RecyclerView? {
    isFragmentAttached() ?: return null

    // Build pages
    val pages = onboardingPages()

    // Adapter
    adapter = OnboardingAdapter(requireActivity(), pages)

    // Snap helper
    if (snapHelper == null) snapHelper = PagerSnapHelper()

    // Set up the pages on the main thread
    val rv = withContext(Dispatchers.Main) {
        loadOnboardingPages(pages)
    }

    return rv
}
