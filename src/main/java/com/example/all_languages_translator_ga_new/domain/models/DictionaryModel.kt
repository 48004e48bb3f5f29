/*
 * Holds a dictionary word with its date-time; id defaults to 0 when omitted.
 */
package com.example.all_languages_translator_ga_new.domain.models

data class DictionaryModel(
    val id:Int =0,
    val word:String,
    val dateTime: String
)
