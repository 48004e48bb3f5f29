/*
 * Holds a language entry whose flag is an Int; position defaults to 0.
 */
package com.example.all_languages_translator_ga_new.domain.models

data class LanguagesModel(
    val name:String,
    val code:String,
    val flag:Int,
    val position:Int=0,
    )
