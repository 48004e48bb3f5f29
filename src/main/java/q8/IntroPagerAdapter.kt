/*
 * Supplies the intro ViewPager2 with its pages. The count comes from pageCount, and every position
 * gets a fresh IntroPageFragment that inflates the same intro_page layout.
 */
package q8

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.translate.voice.speech.language.camera.translation.free.R

/**
 * Pages of the intro; the activity sets how many.
 */
class IntroPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    /**
     * Stays zero until the activity assigns it, so the pager shows no pages before then.
     */
    var pageCount = 0

    override fun getItemCount(): Int = pageCount

    override fun createFragment(position: Int): Fragment = IntroPageFragment()
}

/** One intro page. */
class IntroPageFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.intro_page, container, false)
}
