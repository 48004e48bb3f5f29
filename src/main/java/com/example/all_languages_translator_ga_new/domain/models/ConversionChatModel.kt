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
)
