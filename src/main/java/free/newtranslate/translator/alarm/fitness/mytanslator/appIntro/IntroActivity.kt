/*
 * A two-page onboarding screen: a ViewPager2 holds the pages, and a TabLayout mirrors them as
 * position indicators. The skip and next buttons share one IntroClickListener type, told apart by
 * modes 0 and 1. Back moves one page left and does nothing on the first page.
 */
package free.newtranslate.translator.alarm.fitness.mytanslator.appIntro

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.translate.voice.speech.language.camera.translation.free.R

import q8.IntroClickListener
import q8.IntroPagerAdapter

class IntroActivity : AppCompatActivity() {
    var pager: ViewPager2? = null
    var tabLayout: TabLayout? = null
    val PAGE_COUNT = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intro)
        pager = findViewById(R.id.mypager)
        tabLayout = findViewById(R.id.tab_layout)
        val MyPagerAdapter = IntroPagerAdapter(this)
        MyPagerAdapter.pageCount = PAGE_COUNT
        pager?.setAdapter(MyPagerAdapter)
        // The empty configure callback leaves tabs without text, so they act only as page dots.
        TabLayoutMediator(tabLayout!!, pager!!) { tab: TabLayout.Tab?, position: Int -> }.attach()
        val view1 = findViewById<TextView>(R.id.button_skip)!!
        val view3 = findViewById<TextView>(R.id.button_next)!!
        view1.setOnClickListener(IntroClickListener(this, 0))
        view3.setOnClickListener(IntroClickListener(this, 1))
    }

    override fun onBackPressed() {
        // On the first page back is swallowed, because super.onBackPressed is never called and the
        // activity stays open.
        if (pager!!.getCurrentItem() != FIRST_PAGE) {
            pager!!.setCurrentItem(pager!!.getCurrentItem() - 1)
        }
    }

    companion object {
        const val FIRST_PAGE = 0
    }
}
