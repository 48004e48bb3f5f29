package h9

import android.app.Activity
import android.speech.tts.TextToSpeech
import kotlinx.coroutines.Job

/** Speech engine and pending work of the text translation screen. */
class TranslationWorker(activity: Activity) {
    val engine = TextToSpeech(activity) { }
    var job: Job? = null
    val pending = ArrayList<String>()
    var cache = HashMap<String, String>()
    var currentText = ""

    fun stop() {
        engine.stop()
    }
}
