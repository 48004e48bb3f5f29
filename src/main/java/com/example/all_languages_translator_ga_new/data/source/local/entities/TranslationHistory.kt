/*
 * Translation record pairing two texts, flags and codes, with a swapped marker and mutable
 * playback state.
 */
package com.example.all_languages_translator_ga_new.data.source.local.entities

data class TranslationHistory(
    val id: Int,
    val detectedText: String,
    val translatedText: String,
    val flagOne: Int,
    val flagTwo: Int,
    val codeOne: String,
    val codeTwo: String,
    val time: String,
    val swapped: Boolean
) {
    /**
     * Body property starting at "off", so two records differing only here compare equal.
     */
    var playingSt = "off"
}
