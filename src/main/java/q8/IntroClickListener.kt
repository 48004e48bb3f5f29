package q8

import android.content.Intent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import free.newtranslate.translator.alarm.fitness.mytanslator.appIntro.IntroActivity

/**
 * Intro buttons: 0 skip, 1 next (on the last page next leads on like skip).
 */
class IntroClickListener(val activity: IntroActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val pager: ViewPager2 = activity.pager!!
        if (kind == 1 && pager.currentItem < activity.PAGE_COUNT - 1) {
            pager.currentItem = pager.currentItem + 1
            return
        }
        // The free app's home, named by class since it is started by intent.
        activity.startActivity(Intent().setClassName(activity, "free.newtranslate.translator.alarm.fitness.mytanslator.MainActivity"))
        activity.finish()
    }
}
