package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.all_languages_translator_ga_new.R
import com.example.all_languages_translator_ga_new.domain.models.DictionaryModel

/**
 * The saved words: each row shows the word and its date. A tap on the row asks for its details,
 * the bin asks to delete it; both report the row's word and the tapped view.
 */
class FavouriteWordsAdapter(
    @JvmField val words: MutableList<DictionaryModel>,
    private val onAction: (ActionType, DictionaryModel, View) -> Unit,
) : RecyclerView.Adapter<FavouriteWordsAdapter.WordViewHolder>() {

    class WordViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val word: TextView = view.requireViewById(R.id.tvFavouriteWord)
        val date: TextView = view.requireViewById(R.id.tvFavouriteDate)
        val delete: ImageView = view.requireViewById(R.id.ivFavouriteDelete)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WordViewHolder =
        WordViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_favourite_word, parent, false))

    override fun getItemCount(): Int = words.size

    override fun onBindViewHolder(holder: WordViewHolder, position: Int) {
        val item = words[position]
        holder.word.text = item.word
        holder.date.text = item.dateTime
        holder.itemView.setOnClickListener { onAction(ActionType.OPEN_DETAILS, item, it) }
        holder.delete.setOnClickListener { onAction(ActionType.DELETE, item, it) }
    }
}
