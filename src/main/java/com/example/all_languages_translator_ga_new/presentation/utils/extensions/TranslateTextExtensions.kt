package com.example.all_languages_translator_ga_new.presentation.utils.extensions

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.example.all_languages_translator_ga_new.R
import prefs.PreferencesHolder
import x2.ConversationHistoryStore

/**
 * Opens text translation with the given text: the text goes into the activity-wide store as the
 * text to translate (read by TranslateInputCoroutine, which translates it at once), then the text
 * translation screen is opened.
 */
fun Fragment.translateText(context: Context, text: String) {
    if (text.isBlank()) return
    val store = ViewModelProvider(requireActivity())[ConversationHistoryStore::class.java]
    store.uiState.value = store.uiState.value.copy(text = text, autoTranslate = true)
    PreferencesHolder.navigateSafely(this, R.id.textTranslationFragment)
}
