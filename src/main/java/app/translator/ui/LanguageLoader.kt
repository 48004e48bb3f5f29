/*
 * Waits 400 ms, then loads the language list and picks the saved default position for this sheet's
 * type. It builds a LanguageAdapter on the default dispatcher and shows the list on the main
 * dispatcher. When a language is picked, the adapter stores its position, or -1, on the sheet and
 * dismisses the sheet.
 */
package app.translator.ui

import adapters.LanguageAdapter
import app.language.repo.getLanguages
import kotlinx.coroutines.CoroutineScope
import prefs.PreferencesHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class LanguageLoader(private val sheet: LanguageSelectSheet) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(400)
        try {
            // 1. Load languages
            val languages = sheet.languageRepo.getLanguages()

            // 2. Get default position
            val defaultPosition = if (sheet.languageType == "SOURCE") {
                // Only the exact type "SOURCE" reads first_lang_pos, falling back to 116 when the
                // key is absent; any other type reads second_lang_pos, falling back to 30.
                PreferencesHolder.sharedPrefs.getInt("first_lang_pos", 116)
            } else {
                PreferencesHolder.sharedPrefs.getInt("second_lang_pos", 30)
            }

            // 3. Initialize adapter
            withContext(Dispatchers.Default) {
                try {
                    // Identify-language mode is set only when the type is "SOURCE" and the sheet's
                    // isTarget flag is also true.
                    val isSpotlight = sheet.languageType == "SOURCE" && sheet.isTarget
                    // The callback records position only when isLangSelected is true, otherwise
                    // -1. It dismisses the sheet in both cases.
                    sheet.adapter = LanguageAdapter(
                        listOfLanguages = languages,
                        languageType = sheet.languageType,
                        isIdentifyLanguage = isSpotlight,
                        isAdViewRequired = { false },
                        onLanguageSelect = { position, isLangSelected ->
                            sheet.selectedLang = if (isLangSelected) position else -1
                            sheet.dismiss()
                        }
                    )

                    // 4. Show the list on the main thread
                    withContext(Dispatchers.Main) {
                        // Runs only after sheet.adapter has been assigned, and switches to the
                        // main dispatcher for the view work.
                        sheet.showLanguages(defaultPosition)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            // This outer catch covers failures in the repository call and the preference reads.
            e.printStackTrace()
        }
    }
}
