/*
 * Holds the source and target languages and the source text as LiveData, and exposes
 * translatedText as a mediator over sourceText. Each new source text runs translate, which
 * resolves both language codes and builds an on-device translator for the pair. The result is
 * written back into translatedText asynchronously. Changing only a language does not translate
 * again.
 */
package n8

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.ml.naturallanguage.FirebaseNaturalLanguage
import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslateLanguage
import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslatorOptions

/** Translates each new source text with the on-device translator into translatedText. */
class TranslateViewModel : ViewModel() {
    val sourceLanguage = MutableLiveData<LanguageModel>()
    val targetLanguage = MutableLiveData<LanguageModel>()
    val sourceText = MutableLiveData<String>()
    val translatedText = MediatorLiveData<String>()

    init {
        // A MediatorLiveData observes its sources only while it has an active observer, so
        // translations run only while something observes translatedText.
        translatedText.addSource(sourceText) { translate(it) }
    }

    fun translate(text: String?) {
        val source = sourceLanguage.value?.code?.let { FirebaseTranslateLanguage.languageForLanguageCode(it) }
        val target = targetLanguage.value?.code?.let { FirebaseTranslateLanguage.languageForLanguageCode(it) }
        // Empty or null text, or a language that is unset or whose code the lookup can't resolve,
        // ends the call quietly, and translatedText keeps its last value.
        if (text.isNullOrEmpty() || source == null || target == null) return
        val options = FirebaseTranslatorOptions.Builder().setSourceLanguage(source).setTargetLanguage(target).build()
        FirebaseNaturalLanguage.getInstance().getTranslator(options).translate(text)
            .addOnSuccessListener { translatedText.value = it }
    }
}
