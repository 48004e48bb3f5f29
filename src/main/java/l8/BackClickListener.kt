package l8

import android.view.View
import free.newtranslate.translator.alarm.fitness.mytanslator.TextTranslateActivity

/** The back arrow of the text translation screen acts as back. */
class BackClickListener(val activity: TextTranslateActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
