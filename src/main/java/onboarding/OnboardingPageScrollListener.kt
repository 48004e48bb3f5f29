/*
 * Restyles the onboarding screen each time the pager comes to rest. The first visible position is
 * taken modulo the item count and stored on the fragment. While the fragment is attached, that
 * page index sets the nav button, next-arrow image and progress view, and picks either the
 * first-page ad update (pages 0 and 1) or the second-page one (pages 2 and 3).
 */
package onboarding

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.all_languages_translator_ga_new.R
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.isFragmentAttached
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setGone
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setInvisible
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setVisible
import com.example.all_languages_translator_ga_new.presentation.views.fragments.onboarding.OnboardingFragment
import prefs.PreferencesHolder

class OnboardingPageScrollListener(
    val items: List<Any>,
    val fragment: OnboardingFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Only the idle state is handled, so the update runs once when a drag or fling settles
        // rather than on every scroll event.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {

            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val itemCount = items.size
            // Example: with 4 items and first visible position 6, pageIndex is 6 % 4 = 2. When
            // nothing is visible the position is -1, and Kotlin's % keeps the sign, so pageIndex
            // is -1 and takes the else branch.
            val pageIndex = layoutManager.findFirstVisibleItemPosition() % itemCount

            // This is stored before the attachment check, so it is updated even while the fragment
            // is detached.
            fragment.pageIndex = pageIndex

            fragment.run {
                val ctx = isFragmentAttached()
                if (ctx != null) {

                    // Update UI based on page index
                    binding?.tvNavBtn?.setVisible()
                    when (pageIndex) {
                        0 -> {
                            binding?.progress?.setGone()
                            binding?.tvNavBtn?.text =
                                ContextCompat.getString(requireContext(), R.string.next)
                            binding?.nextImage?.setImageDrawable(
                                ContextCompat.getDrawable(requireContext(), R.drawable.ic_onboarding_next_arrow1_1)
                            )
                            OnboardingFragment.updateFirstPageAds(this, binding)
                        }

                        1 -> {
                            binding?.progress?.setGone()
                            binding?.tvNavBtn?.text =
                                requireContext().getString(R.string.next)
                            binding?.nextImage?.setImageDrawable(
                                ContextCompat.getDrawable(requireContext(), R.drawable.ic_onboarding_next_arrow1_2)
                            )
                            OnboardingFragment.updateFirstPageAds(this, binding)

                            if ((PreferencesHolder.sharedPrefs.getString("lang_intro_status", "") ?: "") == "") {

                            }
                        }

                        2 -> {
                            // Page 2 is the only page that shows the progress view, fully opaque
                            // and clickable; every other branch sets it gone.
                            binding?.progress?.setVisible()
                            binding?.progress?.alpha = 1f
                            binding?.progress?.isClickable = true
                            binding?.tvNavBtn?.text =
                                requireContext().getString(R.string.next)
                            binding?.nextImage?.setImageDrawable(
                                ContextCompat.getDrawable(requireContext(), R.drawable.ic_onboarding_next_arrow1_3)
                            )
                            OnboardingFragment.updateSecondPageAds(this, binding)
                        }

                        3 -> {
                            binding?.progress?.setGone()
                            binding?.tvNavBtn?.setInvisible()
                            // On the last page the nav text is not set because the button is
                            // invisible; the skip view is shown instead.
                            binding!!.tvSkip.setVisible()
                            binding?.nextImage?.setImageDrawable(
                                ContextCompat.getDrawable(requireContext(), R.drawable.ic_onboarding_next_last_page)
                            )
                            OnboardingFragment.updateSecondPageAds(this, binding)
                        }

                        else -> {
                            // Any other index, including -1, looks like page 0 but makes no ad
                            // update.
                            binding?.progress?.setGone()
                            binding?.tvNavBtn?.text =
                                requireContext().getString(R.string.next)
                            binding?.nextImage?.setImageDrawable(
                                ContextCompat.getDrawable(requireContext(), R.drawable.ic_onboarding_next_arrow1_1)
                            )
                        }
                    }
                }
            }
        }
    }
}
