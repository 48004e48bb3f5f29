package app.texttranslation.tasks

import com.example.all_languages_translator_ga_new.presentation.views.fragments.text_translation.TextTranslationFragment

class ReloadLanguagesTask(private val fragment: TextTranslationFragment) {
    /**
     * Always passes swapTexts = true; no other value is used here.
     */
    suspend operator fun invoke() {
        fragment.swapLanguages(
            swapTexts = true
        )
    }
}
