/*
 * Immutable record of a word with its id and date-time text.
 */
package com.example.all_languages_translator_ga_new.data.source.local.entities

data class DictionaryWord(
    val id: Int,
    val word: String,
    val dateTime: String
)
