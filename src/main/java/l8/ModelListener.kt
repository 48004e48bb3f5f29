package l8

import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslateRemoteModel
import free.newtranslate.translator.alarm.fitness.mytanslator.TextTranslateActivity

/** Keeps the codes of the downloaded translation models in the screen's list (kind 0). */
class ModelListener(val activity: TextTranslateActivity, val kind: Int) : (Set<FirebaseTranslateRemoteModel>) -> Unit {
    override fun invoke(models: Set<FirebaseTranslateRemoteModel>) {
        activity.downloadedLanguages.clear()
        models.forEach { activity.downloadedLanguages.add(it.languageCode) }
    }
}
