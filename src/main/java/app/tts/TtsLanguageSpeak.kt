package app.tts

import java.util.Locale

/** Speaks text in the given language tag (for example "en-UK"): the locale is set, then the text spoken. */
fun TtsManager.speak(text: String, language: String) {
    setLocale2(Locale.forLanguageTag(language))
    speak(text)
}
