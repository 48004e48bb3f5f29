/*
 * Immutable conversation record whose chats list alone can be reassigned.
 */
package com.example.all_languages_translator_ga_new.data.source.local.entities

data class ConversationHistory(
    val id: Int,
    val conversationType: String,
    val englishDate: String,
    val dateTime: String,
    val sessionTime: String,
    var chats: List<ConversionChat>
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it, and it starts at 0.
     */
    var changeViewType = 0
}
