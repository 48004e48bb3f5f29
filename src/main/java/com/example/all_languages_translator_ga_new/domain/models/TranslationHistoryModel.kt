/*
 * Holds one translation record: the detected and translated text, their flags and codes, the time
 * and whether the pair was swapped; id defaults to 0 and playingState to "off".
 */
package com.example.all_languages_translator_ga_new.domain.models

data class TranslationHistoryModel(
    val id:Int = 0,
    val detectedText:String,
    val translatedText:String,
    val flagOne:Int,
    val flagTwo:Int,
    val codeOne:String,
    val codeTwo:String,
    val time:String,
    val swapped:Boolean,
    val playingState:String="off"
)
