package analytics

import android.util.Log
import com.example.all_languages_translator_ga_new.R
import prefs.PreferencesHolder
import app.lang.prefs.LanguageSwapper
import kotlinx.coroutines.coroutineScope

/** App-wide facade: event and debug logging, and the premium state saved by billing. */
object Analytics {
    @JvmStatic
    fun logEvent(name: String, key: String, value: String) {
        Log.d("ANALYTICS", if (key.isEmpty()) name else "$name $key=$value")
    }

    @JvmStatic
    fun logEventWithValue(name: String, value: String) = logEvent(name, "value", value)

    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun logMessage(tag: String, message: String) = log(tag, message)

    @JvmStatic
    fun logDebug(tag: String, message: String) = log(tag, message)

    @JvmStatic
    fun logError(tag: String, message: String) {
        Log.e(tag, message)
    }

    /** True once a purchase of the premium product was saved. */
    @JvmStatic
    fun isPremium(): Boolean = PreferencesHolder.sharedPrefs.getBoolean("key_is_purchased", false)

    /** Called by billing when a bought premium product is found, before the flag is saved. */
    @JvmStatic
    fun onPremiumPurchased() = log("Analytics", "premium purchased")

    // The chosen source and target languages, as the language sheet saves them.

    @JvmStatic
    val sourceLanguage: String
        get() = PreferencesHolder.getString("SOURCE_LANG_Name_New", "Spanish") ?: ""

    @JvmStatic
    val targetLanguage: String
        get() = PreferencesHolder.getString("TARGET_LANG_POS_New", "English") ?: ""

    @JvmStatic
    val sourceLanguageCode: String
        get() = PreferencesHolder.getString("SOURCE_LANG_CODE", "es-ES") ?: ""

    @JvmStatic
    val targetLanguageCode: String
        get() = PreferencesHolder.getString("TARGET_LANG_CODE", "en-US") ?: ""

    /** The language text is translated into: the target code. */
    @JvmStatic
    val language: String
        get() = targetLanguageCode

    @JvmStatic
    fun sourceIcon(): Int = PreferencesHolder.sharedPrefs.getInt("SOURCE_LANG_FLAG", R.drawable.flag_spanish)

    @JvmStatic
    fun targetIcon(): Int = PreferencesHolder.sharedPrefs.getInt("TARGET_LANG_FLAG", R.drawable.flag_english)

    // The voice conversation names the source language "first" and the target "second".

    @JvmStatic
    fun getFirstLanguage(): String = sourceLanguage

    @JvmStatic
    fun getSecondLanguage(): String = targetLanguage

    @JvmStatic
    fun getFirstLanguageCode(): String = sourceLanguageCode

    @JvmStatic
    fun getSecondLanguageCode(): String = targetLanguageCode

    @JvmStatic
    fun getFirstLanguageIconRes(): Int = sourceIcon()

    @JvmStatic
    fun getSecondLanguageIconRes(): Int = targetIcon()

    /** Swaps the saved source and target languages (the conversation's swap button). */
    @JvmStatic
    suspend fun awaitInitialization() {
        coroutineScope { LanguageSwapper(2, null).invoke(this, null) }
    }
}
