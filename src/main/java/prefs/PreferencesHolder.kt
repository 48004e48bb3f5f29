package prefs

import android.content.Context
import android.content.SharedPreferences

/** The app's shared preferences, opened once by the Application class. */
object PreferencesHolder {
    lateinit var sharedPrefs: SharedPreferences
    lateinit var editor: SharedPreferences.Editor

    @JvmStatic
    fun init(context: Context) {
        sharedPrefs = context.getSharedPreferences("translator_prefs", Context.MODE_PRIVATE)
        editor = sharedPrefs.edit()
    }

    @JvmStatic
    fun getString(key: String, defaultValue: String?): String? = sharedPrefs.getString(key, defaultValue)

    @JvmStatic
    fun putString(key: String, value: String) {
        editor.putString(key, value).apply()
    }
}
