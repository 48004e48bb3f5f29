package onboarding

import android.view.View
import com.example.all_languages_translator_ga_new.presentation.views.fragments.onboarding.OnboardingFragment

/**
 * Clicks of the onboarding buttons, written from onboardingOpen: code 0 is the next button,
 * 1 skip (shown on the last page) and 2 the progress button (shown on the third page). Next and
 * progress go one page on, and from the last page finish onboarding like skip.
 */
class OnboardingClickAction(
    val fragment: OnboardingFragment,
    val code: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        val list = fragment.binding?.rvOnboarding ?: return
        val lastPage = (list.adapter?.itemCount ?: 0) - 1
        when (code) {
            1 -> fragment.navigateNext()
            else -> {
                if (fragment.pageIndex < lastPage) {
                    list.smoothScrollToPosition(fragment.pageIndex + 1)
                } else {
                    fragment.navigateNext()
                }
            }
        }
    }
}
