/*
 * Chat entry holding paired text, code and flag values, plus a mutable playback-state string.
 */
package com.example.all_languages_translator_ga_new.data.source.local.entities

data class ConversionChat(
    val id: Int,
    val viewType: Int,
    val langFirst: String,
    val langSecond: String,
    val time: String,
    val codeFirst: String,
    val codeSecond: String,
    val inFlag: Int,
    val outFlag: Int
) {
    /**
     * Starts as "off"; being outside the constructor, copy resets it and equality ignores it.
     */
    var playingSt = "off"
}
