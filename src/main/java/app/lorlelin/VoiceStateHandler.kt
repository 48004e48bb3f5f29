/*
 * Maps each ConversationState onto the voice translator screen. Listening shows the loading
 * indicator, disables both buttons, and tints and disables both language selectors. Success shows
 * the cards with fragment.pendingText as the source and the state's text as the translation,
 * re-enables the buttons and calls both reset-tint methods. It then saves a history entry, or
 * shows a toast when the translation is empty. Error restores the controls, logs the message and
 * shows it as a toast. The pending text is read on entry, so it has to be set, as dismissDialog
 * does, before a Success state arrives.
 */
package app.lorlelin

import android.content.res.ColorStateList

import androidx.core.content.ContextCompat

import prefs.PreferencesHolder
import states.ConversationState
import states.ConversationState.Error as ErrorState
import states.ConversationState.Listening as ListeningState
import states.ConversationState.Success as SuccessState
import app.utils.logEvent
import app.utils.sourceLanguage
import app.utils.sourceLanguageName
import app.utils.targetLanguage
import app.utils.targetLanguageName
import app.viewmodel2.TranslationHistoryViewModel

import com.example.all_languages_translator_ga_new.R
import com.example.all_languages_translator_ga_new.domain.models.TranslationHistoryModel
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.animateShowView
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setGone
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setInvisible
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setVisible
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.showToast
import com.example.all_languages_translator_ga_new.presentation.views.fragments.voice_translation.VoiceTranslatorFragment

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Color resource used to tint the language selectors while listening
private const val DISABLED_TINT_COLOR = 2131034254

internal suspend fun handleVoiceState(
    fragment: VoiceTranslatorFragment,
    state: ConversationState,
) {
    // Read once here; Success shows it as the source text and also stores it in the history entry.
    val text = fragment.pendingText
    when (state) {
        is ListeningState -> {
            // Without a binding the Listening branch does nothing at all.
            val binding = fragment.binding ?: return
            binding.loadingIndicator.setVisible()
            binding.startButton.isEnabled = false
            binding.listeningIndicator.setInvisible()
            binding.stopButton.isEnabled = false
            // Each selector is tinted inside its own try block. A failure on the target side, such
            // as requireContext() throwing after the fragment detaches, still lets the source side
            // be tinted and disabled.
            try {
                fragment.binding?.let { tintBinding ->
                    val label = tintBinding.targetLanguageLabel
                    tintBinding.targetLanguageIcon.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(fragment.requireContext(), DISABLED_TINT_COLOR)
                    )
                    label.setTextColor(ContextCompat.getColor(fragment.requireContext(), DISABLED_TINT_COLOR))
                    label.compoundDrawableTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(fragment.requireContext(), DISABLED_TINT_COLOR)
                    )
                    // Disabled together with the tint, so the target selector cannot be clicked
                    // while listening.
                    tintBinding.targetLanguageSelector.isEnabled = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            fragment.binding?.let { tintBinding ->
                val label = tintBinding.sourceLanguageLabel
                try {
                    label.compoundDrawableTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(fragment.requireContext(), DISABLED_TINT_COLOR)
                    )
                    label.setTextColor(ContextCompat.getColor(fragment.requireContext(), DISABLED_TINT_COLOR))
                    tintBinding.sourceLanguageIcon.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(fragment.requireContext(), DISABLED_TINT_COLOR)
                    )
                    tintBinding.sourceLanguageSelector.isEnabled = false
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        is SuccessState -> {
            val translatedText = state.text
            // UI updates are skipped when there is no binding, but the history save or the toast
            // below still runs.
            fragment.binding?.let { binding ->
                binding.loadingIndicator.setGone()
                binding.sourceCard.animateShowView()
                binding.targetCard.animateShowView()
                // The source text comes from pendingText, not from the state; state.text holds
                // only the translation.
                binding.sourceText.text = text
                binding.targetText.text = translatedText
                binding.sourceLanguage.text = sourceLanguageName()
                binding.targetLanguage.text = targetLanguageName()
                binding.resultCard.animateShowView()
                binding.stopButton.isEnabled = true
                binding.startButton.isEnabled = true
                binding.listeningIndicator.setInvisible()
                fragment.resetSourceTint()
                fragment.resetTargetTint()
            }
            // Only a non-empty translation is saved. The entry gets id 0 and the stored language
            // positions, which default to 0 and 30 when unset. It also gets both language codes,
            // the current date as full month name, two-digit day and four-digit year in the
            // default locale, and false as its final field.
            if (translatedText.isNotEmpty()) {
                (fragment.mainViewModel.value as TranslationHistoryViewModel).saveTranslation(
                    TranslationHistoryModel(
                        0,
                        text,
                        translatedText,
                        PreferencesHolder.sharedPrefs.getInt("first_lang_pos", 0),
                        PreferencesHolder.sharedPrefs.getInt("second_lang_pos", 30),
                        sourceLanguage(),
                        targetLanguage(),
                        SimpleDateFormat(
                            "MMMM dd, yyyy",
                            Locale.getDefault()
                        ).format(Date()),
                        false
                    )
                )
            } else {
                showToast(fragment.requireContext(), 0, fragment.getString(R.string.no_translation))
            }
        }

        is ErrorState -> {
            // Error restores the buttons and tints like Success, but makes listeningIndicator
            // visible instead of invisible and shows no card.
            fragment.binding?.let { binding ->
                binding.loadingIndicator.setGone()
                binding.startButton.isEnabled = true
                binding.stopButton.isEnabled = true
                binding.listeningIndicator.setVisible()
                fragment.resetSourceTint()
                fragment.resetTargetTint()
            }
            val errorMessage = state.message
            // The message is both logged and shown as a toast, even when the binding is gone.
            logEvent("ERROR", errorMessage)
            showToast(fragment.requireContext(), 0, errorMessage)
        }
    }
}
