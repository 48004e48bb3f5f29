/*
 * Binds chat messages to rows that mirror each other: type 0 and every other type swap the two
 * language names, colours, bubble side and icons. Each row's play button toggles a playing state
 * stored on the message itself as "on" or "off"; any other value shows a spinner instead of the
 * button. The adapter also remembers which row is playing, so only one row is "on" at a time.
 * Click handlers passed in run the actual playback, stop and action work, while the adapter only
 * updates the row state and asks for a rebind.
 */
package app.chat.ui

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemBinding
import app.voice.conversation.VoiceConversationActionRunner
import app.voice.conversation.VoiceConversationClickHandler
import com.example.all_languages_translator_ga_new.domain.models.ConversionChatModel
import com.example.all_languages_translator_ga_new.domain.models.LanguagesModel
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.dpToPx
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.findLanguageByCode
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setDebouncedClickListener
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setGone
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setInvisible
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setVisible

class ConversationAdapter(
    private val languageList: List<LanguagesModel>,
    private val onFirstTextClick: VoiceConversationClickHandler,
    private val onSecondTextClick: VoiceConversationClickHandler,
    private val onPlayerListener: VoiceConversationActionRunner,
    private val onActionClick: VoiceConversationClickHandler,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The backing list is public, so code that changes it directly must also send the matching
     * notify call, or rows will not match the data.
     */
    @JvmField val items = ArrayList<ConversionChatModel>()
    /**
     * Holds the index of the row that its play button last set to "on", or -1 when no row is
     * playing.
     */
    @JvmField var playingPosition = -1

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val entity = items[position]
        // The cast works because onCreateViewHolder below always returns a ChatViewHolder.
        val chatHolder = holder as ChatViewHolder
        val context = chatHolder.itemView.context

        // Type 0 uses codeFirst for the top label and a 30dp right margin; any other type uses
        // codeSecond on top and a 30dp left margin. Both types use a 12dp top margin.
        when (entity.viewType) {
            0 -> {
                with(chatHolder.binding) {
                    firstLanguage.apply {
                        // If no language matches the code, the name is null and the label shows
                        // empty text.
                        text = languageList.findLanguageByCode(entity.codeFirst)?.name
                        setTextColor(ContextCompat.getColor(context, 2131034259))
                        backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, 2131034150))
                    }

                    secondLanguage.apply {
                        text = languageList.findLanguageByCode(entity.codeSecond)?.name
                        setTextColor(ContextCompat.getColor(context, 2131034160))
                        backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, 2131034159))
                    }

                    languageBar.apply {
                        backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, 2131034260))
                    }

                    bubble.apply {
                        background = ContextCompat.getDrawable(context, 2131165338)
                        layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                            // setMargins takes pixels in left, top, right, bottom order, so dp
                            // values are converted first.
                            setMargins(0, dpToPx(context, 12), dpToPx(context, 30), 0)
                        }
                    }

                    playButton.setImageResource(2131165596)
                    actionButton.setImageResource(2131165527)
                }
            }

            else -> {
                with(chatHolder.binding) {
                    firstLanguage.apply {
                        text = languageList.findLanguageByCode(entity.codeSecond)?.name
                        setTextColor(ContextCompat.getColor(context, 2131034160))
                        backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, 2131034159))
                    }

                    secondLanguage.apply {
                        text = languageList.findLanguageByCode(entity.codeFirst)?.name
                        setTextColor(ContextCompat.getColor(context, 2131034259))
                        backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, 2131034150))
                    }

                    languageBar.apply {
                        backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, 2131034159))
                    }

                    bubble.apply {
                        background = ContextCompat.getDrawable(context, 2131165340)
                        layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                            setMargins(dpToPx(context, 30), dpToPx(context, 12), 0, 0)
                        }
                    }

                    playButton.setImageResource(2131165597)
                    actionButton.setImageResource(2131165528)
                }
            }
        }

        with(chatHolder.binding) {
            firstLangLabel.text = entity.langFirst
            secondLangLabel.text = entity.langSecond

            // Rows are reused, so each bind resets visibility here before the state switch below
            // hides or shows the button.
            playButton.setVisible()
            actionButton.setVisible()

            // "on" and "off" show the play button, any other state shows the loading indicator
            when (entity.playingSt) {
                "on" -> {
                    progressBar.setGone()
                    playButton.setVisible()
                    if (entity.viewType == 0) {
                        // The "on" icon differs by type, just as the idle icons set above do.
                        playButton.setImageResource(2131165595)
                    } else {
                        playButton.setImageResource(2131165600)
                    }
                }

                "off" -> {
                    progressBar.setGone()
                    playButton.setVisible()
                    if (entity.viewType == 0) {
                        playButton.setImageResource(2131165596)
                    } else {
                        playButton.setImageResource(2131165597)
                    }
                }

                else -> {
                    playButton.setInvisible()
                    progressBar.setVisible()
                    // The spinner colour follows the row type, to match the bubble side.
                    progressBar.indeterminateTintList = if (entity.viewType == 0) {
                        ColorStateList.valueOf(ContextCompat.getColor(context, 2131034151))
                    } else {
                        ColorStateList.valueOf(ContextCompat.getColor(context, 2131034158))
                    }
                }
            }

            // The listener is replaced on each bind and captures this bind's message, but it reads
            // the row's position only when the click happens.
            playButton.setDebouncedClickListener(1000L) {
                val clickedPosition = chatHolder.bindingAdapterPosition
                // Clicking a different row first turns the earlier playing row "off" and rebinds
                // it. For example, if row 2 is playing and row 5 is tapped, row 2 becomes "off"
                // and then row 5 becomes "on", with playingPosition set to 5.
                if (playingPosition != clickedPosition && playingPosition != -1) {
                    items[playingPosition].playingSt = "off"
                    notifyItemChanged(playingPosition)
                }

                // A second tap on the playing row runs the stop callback and clears the position.
                // Otherwise the message goes to the second-text handler and this row becomes the
                // playing one.
                if (entity.playingSt == "on") {
                    onPlayerListener()
                    entity.playingSt = "off"
                    notifyItemChanged(clickedPosition)
                    playingPosition = -1
                } else {
                    onSecondTextClick(entity)
                    entity.playingSt = "on"
                    notifyItemChanged(clickedPosition)
                    playingPosition = clickedPosition
                }
            }

            actionButton.setDebouncedClickListener(600L) {
                // The action button passes the second language label, not the message, to the
                // first-text handler.
                onFirstTextClick(entity.langSecond)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = ListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return ChatViewHolder(binding)
    }

    /** Appends one message and has the list scrolled to it. */
    fun addItem(item: ConversionChatModel) {
        items.add(item)
        notifyItemInserted(items.size - 1)
        // The callback gets the index of the newly added last item.
        onActionClick(items.size - 1)
    }

    fun stopPlayback() {
        try {
            if (playingPosition != -1) {
                // Indexing throws if items has shrunk below the stored position; the catch handles
                // that, and the position is cleared afterwards either way.
                val currentlyPlaying = items[playingPosition]
                currentlyPlaying.playingSt = "off"
                notifyItemChanged(playingPosition)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        playingPosition = -1
    }

    /** The first-language label's click callback, for the Java click lambda (ActionClickAction 5). */
    @JvmField
    val onFirstLanguageClick: VoiceConversationClickHandler = onFirstTextClick
}
