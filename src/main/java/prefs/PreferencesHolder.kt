package prefs

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/** The app's shared preferences, opened once by the Application class. */
object PreferencesHolder {
    lateinit var sharedPrefs: SharedPreferences
    lateinit var editor: SharedPreferences.Editor

    @JvmStatic
    fun init(context: Context) {
        sharedPrefs = context.getSharedPreferences("translator_prefs", Context.MODE_PRIVATE)
        editor = sharedPrefs.edit()
    }

    /** Navigates to [id] from [fragment]; a failed navigation is printed and leaves the screen in place. */
    @JvmStatic
    fun navigateSafely(fragment: Fragment, id: Int, args: Bundle? = null, mask: Int = 0) {
        try {
            NavHostFragment.findNavController(fragment).navigate(id, args)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
