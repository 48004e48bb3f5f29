package com.example.all_languages_translator_ga_new.domain.models

/**
 * playingSt defaults to "off"; as a var, changing it alters equals and hashCode.
 */
data class ConversionChatModel(
    val id: Int,
    val viewType: Int,
    val langFirst: String,
    val langSecond: String,
    val time: String,
    val codeFirst: String,
    val codeSecond: String,
    val inFlag: Int,
    val outFlag: Int,
    var playingSt: String = "off"
) {
    /**
     * The voice conversation's names for the same fields: isReceived is the view type, sentByLang
     * the spoken text, convertedText its translation, date the time, the tts codes the two language
     * codes and the language positions the two flags.
     */
    constructor(
        id: Int,
        isReceived: Int,
        sentByLang: String,
        convertedText: String,
        date: String,
        ttsPrimary: String,
        ttsSecondary: String,
        firstLangPos: Int,
        secondLangPos: Int
    ) : this(id, isReceived, sentByLang, convertedText, date, ttsPrimary, ttsSecondary, firstLangPos, secondLangPos, "off")
}
