/*
 * Holds a language's name, code and flag, with the flag kept as text.
 */
package com.example.all_languages_translator_ga_new.domain.models

data class LanguageData(
    val name: String,
    val code: String,
    val flag:String
)
