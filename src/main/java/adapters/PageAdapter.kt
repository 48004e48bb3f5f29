/*
 * Shows each element of pageItems as one page of selectable text, using a TextView built in code.
 * Each TextView fills the RecyclerView and scrolls within itself. Items are turned into text with
 * toString, so the list can hold any object type.
 */
package adapters

import android.text.method.ScrollingMovementMethod
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import x2.ConversationHistoryStore

/** The document viewer's pages: one full-size, scrollable text a page. */
class PageAdapter(
    private val pageItems: ArrayList<Any>,
    val viewModel: ConversationHistoryStore
) : RecyclerView.Adapter<PageAdapter.PageViewHolder>() {

    class PageViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val textView = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // ScrollingMovementMethod lets a page longer than the screen scroll inside its own
            // TextView.
            movementMethod = ScrollingMovementMethod()
            setTextIsSelectable(true)
        }
        return PageViewHolder(textView)
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        holder.textView.text = pageItems[position].toString()
        // A recycled TextView keeps the scroll offset of the page it showed before, so every bind
        // resets it to the top.
        holder.textView.scrollTo(0, 0)
    }

    override fun getItemCount(): Int = pageItems.size
}
