package app.utils

import analytics.Analytics

// Top-level helpers the voice translation jobs (app.lorlelin) call: the saved languages and
// events, read through analytics.Analytics.

/** Logs an event with one value. */
fun logEvent(name: String, value: String) = Analytics.logEventWithValue(name, value)

/** The saved source language code. */
fun sourceLanguage(): String = Analytics.sourceLanguageCode

/** The saved target language code. */
fun targetLanguage(): String = Analytics.targetLanguageCode

/** The saved source language name. */
fun sourceLanguageName(): String = Analytics.sourceLanguage

/** The saved target language name. */
fun targetLanguageName(): String = Analytics.targetLanguage

/** Swaps the saved source and target languages before the labels are refreshed. */
suspend fun prepareTranslator() = Analytics.awaitInitialization()
