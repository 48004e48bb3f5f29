package h9

import android.app.Activity
import android.view.View

/** The overlay ad shown on back; none is ever loaded, so instance stays null. */
object OverlayHelper {
    @JvmField
    var instance: Any? = null

    @JvmStatic
    fun show(activity: Activity, restartHome: Boolean, anchor: View?) {
        activity.finish()
    }
}
