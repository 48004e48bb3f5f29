/*
 * Holds one saved conversation and its chat list; only changeViewType is mutable, and it defaults
 * to 0.
 */
package com.example.all_languages_translator_ga_new.domain.models

data class ConversationHistoryModel(
    val id: Int,
    val conversationType: String,
    val englishDate: String,
    val dateTime: String,
    val sessionTime: String,
    val chats: List<ConversionChatModel>,
    var changeViewType: Int = 0
)
