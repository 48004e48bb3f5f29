/*
 * Immutable value holder for one word definition result, compared by value.
 */
package com.example.all_languages_translator_ga_new.domain.models

data class WordDefinition(

    val pageId: Int,

    val title: String,

    val extract: String
)
