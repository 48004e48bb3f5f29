package app.adapters

import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.example.all_languages_translator_ga_new.R

/**
 * Onboarding pages, one full-size picture each. Written from its callers (onboardingLoad, the
 * onboarding scroll listener): four pages, the last of which finishes onboarding.
 */
class OnboardingAdapter(
    val activity: FragmentActivity,
    val pages: List<Int>
) : RecyclerView.Adapter<OnboardingAdapter.PageHolder>() {

    class PageHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val image = ImageView(activity)
        image.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        image.scaleType = ImageView.ScaleType.FIT_CENTER
        return PageHolder(image)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        holder.image.setImageResource(pages[position])
    }

    override fun getItemCount(): Int = pages.size
}

/** The onboarding pages' pictures, in page order. */
fun onboardingPages(): List<Int> = listOf(
    R.drawable.onboarding_page1,
    R.drawable.onboarding_page2,
    R.drawable.onboarding_page3,
    R.drawable.onboarding_page4
)
