package free.newtranslate.translator.alarm.fitness.mytanslator.image_reader

import android.app.Activity
import android.content.Intent
import android.util.Log

/** Helpers of the camera translator screen. */
fun String.loge() {
    Log.e("CameraTranslator", this)
}

/** Opens another app by intent; [onRejected] runs when none can take it. */
fun openAppNative(activity: Activity, intent: Intent, onRejected: () -> Unit) {
    try {
        activity.startActivity(intent)
    } catch (e: Exception) {
        onRejected()
    }
}
