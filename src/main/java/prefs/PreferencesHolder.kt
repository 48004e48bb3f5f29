package prefs

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/** The app's shared preferences, opened once by the Application class. */
object PreferencesHolder {
    lateinit var sharedPrefs: SharedPreferences
    lateinit var editor: SharedPreferences.Editor

    @JvmStatic
    fun init(context: Context) {
        sharedPrefs = context.getSharedPreferences("translator_prefs", Context.MODE_PRIVATE)
        editor = sharedPrefs.edit()
    }

    /**
     * Navigates from the fragment to the destination, ignoring the call when the fragment's
     * NavController can't do it (no controller, or no such destination from here). The mask is
     * the default-argument mask of the decompiled callers and isn't read.
     */
    @JvmStatic
    @JvmOverloads
    fun navigateSafely(fragment: Fragment, destinationId: Int, args: Bundle? = null, mask: Int = 0) {
        try {
            fragment.findNavController().navigate(destinationId, args)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun getString(key: String, defaultValue: String?): String? = sharedPrefs.getString(key, defaultValue)

    @JvmStatic
    fun putString(key: String, value: String) {
        editor.putString(key, value).apply()
    }
}
