/*
 * Turns each ConversationState for the voice conversation screen into changes on the fragment's
 * views. Error and Success both hide the listening view, call resetButtonStates and re-enable the
 * mic. Listening shows the listening view and disables the mic, the language selectors and the
 * speak buttons while recording runs. A non-empty Success result becomes a ConversionChatModel
 * that is added to both the fragment's conversation list and the adapter, so the two must stay in
 * step. Every view access goes through binding?.let, so updates that arrive after the view is gone
 * are skipped.
 */
package app.voice.conversation

import android.content.res.ColorStateList
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.example.all_languages_translator_ga_new.R
import com.example.all_languages_translator_ga_new.domain.models.ConversionChatModel
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setGone
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setVisible
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.showToast
import com.example.all_languages_translator_ga_new.presentation.views.fragments.voice_conversation.VoiceConversationFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import states.ConversationState
import analytics.Analytics
import prefs.PreferencesHolder

internal fun VoiceConversationFragment.handleConversationState(state: ConversationState) {
    // Read once before the when, so a saved message records the language that was selected when
    // this state arrived.
    val language = selectedLanguage
    when (state) {
        is ConversationState.Error -> {
            binding?.let { setGone(it.listeningView) }
            resetButtonStates()
            binding?.let { it.micButton.isEnabled = true }

            // The empty placeholder comes back only when no messages exist, so an error never
            // hides an existing conversation.
            if (getConversationList().isEmpty()) {
                binding?.let { binding -> setVisible(binding.emptyView) }
            }
            val errorMessage: String = state.message
            // The same message text is both logged and shown to the user.
            Analytics.log("ERROR", errorMessage)
            showToast(requireContext(), Toast.LENGTH_SHORT, errorMessage)
        }

        is ConversationState.Listening -> {
            binding?.let { setVisible(it.listeningView) }

            // Styling failures are printed and swallowed, and the mic is still disabled by the
            // line after the catch.
            try {
                binding?.let { binding ->
                    val secondaryTextView: TextView = binding.secondLanguageText
                    val primaryTextView: TextView = binding.firstLanguageText
                    val startButton: AppCompatImageView = binding.micButton

                    // Icons, labels and the mic are all tinted with colorPrimary to mark the
                    // recording state; the Error and Success branches call resetButtonStates
                    // before they re-enable the mic.
                    binding.firstLanguageIcon.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                    binding.secondLanguageIcon.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                    startButton.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                    startButton.isEnabled = false
                    primaryTextView.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                    secondaryTextView.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                    primaryTextView.compoundDrawableTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                    secondaryTextView.compoundDrawableTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                    // The language pickers and speak buttons stay disabled until an Error or
                    // Success state arrives.
                    binding.firstLanguageLayout.isEnabled = false
                    binding.secondLanguageLayout.isEnabled = false
                    binding.firstSpeakButton.isEnabled = false
                    binding.secondSpeakButton.isEnabled = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Repeated outside the try, so the mic is disabled even if the tinting above throws
            // before it gets that far.
            binding?.let { it.micButton.isEnabled = false }
        }

        is ConversationState.Success -> {
            binding?.let { setGone(it.listeningView) }
            resetButtonStates()
            binding?.let { it.micButton.isEnabled = true }

            val originalText = state.text
            val ttsFirst = Analytics.getFirstLanguageCode()
            val ttsSecond = Analytics.getSecondLanguageCode()

            // An empty transcription adds no item and shows the no-speech toast instead.
            if (originalText.isNotEmpty()) {
                // isReceived becomes 1 when isFirstResume is false and 0 when it is true.
                val isCustom = !isFirstResume
                val currentDate = SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault()).format(Date())
                // The stored language positions fall back to 0 and 30 when the preferences have no
                // value yet.
                val firstLangPos = PreferencesHolder.sharedPrefs.getInt("first_lang_pos", 0)
                val secondLangPos = PreferencesHolder.sharedPrefs.getInt("second_lang_pos", 30)
                val conversationItem = ConversionChatModel(
                    id = 0,
                    isReceived = if (isCustom) 1 else 0,
                    sentByLang = language,
                    convertedText = originalText,
                    date = currentDate,
                    ttsPrimary = ttsFirst,
                    ttsSecondary = ttsSecond,
                    firstLangPos = firstLangPos,
                    secondLangPos = secondLangPos)

                // The list and the adapter are updated together; adding to only one would let the
                // isEmpty check in the Error branch disagree with what the recycler shows.
                getConversationList().add(conversationItem)
                conversationAdapter?.addItem(conversationItem)

                binding?.let { binding ->
                    setGone(binding.listeningView)
                    setGone(binding.emptyView)
                    setVisible(binding.conversationRecycler)
                }
            } else {
                showToast(requireContext(), Toast.LENGTH_SHORT, getString(R.string.no_speech_detected))
            }
        }
    }
}
