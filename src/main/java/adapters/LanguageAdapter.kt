/*
 * A RecyclerView adapter for choosing the source or target language. allLanguages keeps the full
 * list; languages holds the rows shown, which may be a filtered copy. selectedIndex decides which
 * shown row gets the check mark. A tap maps the row back to its position in the full list. It then
 * writes the language's name, code, flag and that position under the preference keys of the chosen
 * side, and calls onLanguageSelect with the position and true.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import analytics.Analytics
import com.example.all_languages_translator_ga_new.R
import com.example.all_languages_translator_ga_new.domain.models.LanguagesModel
import prefs.PreferencesHolder

/**
 * The language sheet's list: flag and name of each language, the chosen one marked. A tap saves
 * the language as source or target (by languageType) with its place in the whole list, then
 * reports that place.
 */
class LanguageAdapter(
    listOfLanguages: List<LanguagesModel>,
    @JvmField val languageType: String,
    isIdentifyLanguage: Boolean,
    isAdViewRequired: () -> Boolean,
    private val onLanguageSelect: (Int, Boolean) -> Unit,
) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

    @JvmField
    val allLanguages: List<LanguagesModel> = listOfLanguages

    /** The shown rows: the whole list, or the search sheet's filtered copy. */
    @JvmField
    var languages: List<LanguagesModel> = listOfLanguages

    /**
     * Computed once at construction from the code saved for the side in languageType. Any value
     * other than SOURCE reads the target code. When no language matches, the result is -1 and no
     * row is checked.
     */
    @JvmField
    var selectedIndex: Int = languages.indexOfFirst {
        it.code == if (languageType == "SOURCE") Analytics.sourceLanguageCode else Analytics.targetLanguageCode
    }

    class LanguageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val flag: ImageView = view.requireViewById(R.id.languageFlag)
        val name: TextView = view.requireViewById(R.id.languageName)
        val check: ImageView = view.requireViewById(R.id.languageCheck)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LanguageViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_language_sheet, parent, false)
    )

    override fun getItemCount() = languages.size

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val language = languages[position]
        holder.flag.setImageResource(language.flag)
        holder.name.text = language.name
        // INVISIBLE rather than GONE keeps the check mark's space in the row, so checked and
        // unchecked rows lay out alike.
        holder.check.visibility = if (position == selectedIndex) View.VISIBLE else View.INVISIBLE
        holder.itemView.setOnClickListener {
            // The position is read when the click happens, not captured at bind, because rows can
            // move after binding. NO_POSITION means the holder no longer has an item, and the
            // click is ignored.
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) select(languages[index])
        }
    }

    private fun select(language: LanguagesModel) {
        // The index comes from the full list, not the shown one, so a pick from a filtered list
        // saves its real place. For example, a search showing one row at 0 may save 30 if that
        // language is 30th in allLanguages. indexOf compares with equals and gives -1 when the
        // item is absent.
        val position = allLanguages.indexOf(language)
        val editor = PreferencesHolder.editor
        // Only a source pick sets IS_SOURCE_EXPLICITLY_SELECTED. Both branches put every value on
        // the same editor before one apply, which writes them together in the background.
        if (languageType == "SOURCE") {
            editor.putBoolean("IS_SOURCE_EXPLICITLY_SELECTED", true)
            editor.putString("SOURCE_LANG_Name_New", language.name).putString("SOURCE_LANG_CODE", language.code)
            editor.putInt("SOURCE_LANG_FLAG", language.flag).putInt("first_lang_pos", position).apply()
        } else {
            editor.putString("TARGET_LANG_POS_New", language.name).putString("TARGET_LANG_CODE", language.code)
            editor.putInt("TARGET_LANG_FLAG", language.flag).putInt("second_lang_pos", position).apply()
        }
        onLanguageSelect(position, true)
    }
}
