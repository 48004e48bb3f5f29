/*
 * Click handler for the text translation screen whose behavior is fixed by the action code given
 * at construction and dispatched through one when block. The actions cover translating the input,
 * reopening the input for another translation, speaking, copying or sharing results, full-screen
 * views, clearing, and pasting from the clipboard. Every branch logs an analytics event and works
 * on the binding and on fragment state such as isLoaded and isSpeaking. Branches that catch
 * exceptions print them rather than rethrow.
 */
package app.texttranslation.tasks

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import analytics.Analytics
import databinding.TextTranslationBinding
import com.example.all_languages_translator_ga_new.R
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.animateHideView
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.animatePulse
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.animateShowView
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.copyToClipboard
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.isInternetConnected
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.showBottomSheetDialog
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.showToast
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setGone
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setInvisible
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.shareText
import com.example.all_languages_translator_ga_new.presentation.views.fragments.text_translation.TextTranslationFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Implementing (View) -> Unit lets an instance be passed wherever a click lambda is expected.
 */
class TranslationActionListener2(
    private val binding: TextTranslationBinding,
    private val fragment: TextTranslationFragment,
    private val action: Int,
) : (View) -> Unit {

    /**
     * Takes the fragment before the binding and forwards to the primary constructor, so callers
     * can use either argument order.
     */
    constructor(
        fragment: TextTranslationFragment,
        binding: TextTranslationBinding,
        action: Int,
    ) : this(binding, fragment, action)

    /**
     * Action codes; any value not listed, for example 9, falls into the paste branch of invoke.
     */
    companion object {
        const val ACTION_TRANSLATE = 0
        const val ACTION_MORE_TRANSLATE = 1
        const val ACTION_SPEAK_TARGET = 2
        const val ACTION_COPY_SOURCE = 3
        const val ACTION_COPY_TARGET = 4
        const val ACTION_FULL_TEXT_SOURCE = 5
        const val ACTION_FULL_TEXT_TARGET = 6
        const val ACTION_SHARE_TARGET = 7
        const val ACTION_RESET = 8
    }

    /**
     * Dispatches on the action chosen at construction; the clicked view v is used only for the
     * pulse animation.
     */
    override fun invoke(v: View) {
        when (action) {

            ACTION_TRANSLATE -> {
                try {
                    val context = fragment.requireContext()
                    // Without a connection no translation is launched; the no-network event is
                    // logged and a bottom sheet is shown instead.
                    if (context.isInternetConnected()) {
                        Analytics.logEvent("text_translation_btn_translate_click", "", "")
                        // The translation runs in the fragment's lifecycleScope on Main, so it is
                        // cancelled if the fragment is destroyed.
                        fragment.lifecycleScope.launch(Dispatchers.Main) {
                            TranslateInputTask(fragment, binding).invoke()
                        }
                    } else {
                        Analytics.logEvent("text_translation_btn_translate_click_no_net", "", "")
                        showBottomSheetDialog(fragment.requireContext())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            ACTION_MORE_TRANSLATE -> {
                Analytics.logEvent("text_translation_btn_more_translate_click", "", "")
                fragment.isLoaded = true
                try {
                    (fragment.binding as TextTranslationBinding?)?.apply {
                        translateLabel.apply {
                            // Clearing the tint lists removes any tint, so the drawables show
                            // their own colors.
                            translateIcon.imageTintList = null
                            setTextColor(
                                ContextCompat.getColor(
                                    fragment.requireContext(),
                                    R.color.barcodeItemColor
                                )
                            )
                            compoundDrawableTintList = null
                        }
                        translateButton.isEnabled = true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                fragment.resetTintColors()
                // Speech is stopped before the results are hidden, so nothing keeps reading text
                // that is about to be cleared.
                if (fragment.isSpeaking) {
                    fragment.stopSpeaking()
                }
                // The source text is read before sourceTextView is cleared below and then put back
                // into the input field, so the user can edit it and translate again.
                val inputTextTranslateMore = binding.sourceTextView.text.toString()
                binding.sourceResultLayout.setGone()
                binding.targetResultLayout.setGone()
                // The button fades to INVISIBLE rather than GONE, so it keeps its layout space.
                binding.moreTranslateButton.animateHideView(endVisibility = View.INVISIBLE)
                binding.inputEditText.setText(inputTextTranslateMore)
                binding.targetTextView.text = ""
                binding.sourceTextView.text = ""
                fragment.setUiVisible(true)
                binding.inputEditText.isEnabled = true
            }

            ACTION_RESET -> {
                // Only the input field is cleared here; the result views and the speaking state
                // stay as they are.
                binding.inputEditText.setText("")
                fragment.isLoaded = true
                Analytics.logEvent("text_translation_clear_all_click", "", "")
            }

            ACTION_SPEAK_TARGET -> {
                v.animatePulse()
                Analytics.logEvent("text_translation_speak_target_lang_click", "", "")
                // The trimmed text decides whether anything is spoken: a target of only spaces
                // counts as empty, and the tap does nothing beyond the pulse and the log.
                val outputtext = binding.targetTextView.text.toString().trim()
                if (outputtext.isNotEmpty()) {
                    // While speech is running, a tap on this button acts as a stop toggle.
                    if (fragment.isSpeaking) {
                        fragment.stopSpeaking()
                    } else {
                        try {
                            (fragment.binding as TextTranslationBinding?)?.apply {
                                speakTargetButton.setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_source_lang_speaker))
                                // isSpeaking is set before speech starts, so the next tap on this
                                // branch stops speech instead of starting it again.
                                fragment.isSpeaking = true
                                // The voice locale is built from Analytics.targetLanguageCode
                                // before the text is spoken.
                                fragment.voiceHelper?.setLocale2(Locale(Analytics.targetLanguageCode))
                                fragment.voiceHelper?.speak(outputtext)
                                // The speak button is hidden and the stop button shown, swapping
                                // the controls while speech runs.
                                speakTargetButton.setInvisible()
                                stopSpeakingButton.animateShowView()
                            }
                        } catch (e: Exception) {
                            // Failures are logged with the exception text as well as printed.
                            Analytics.logEvent("text_translation_exception_speaking", e.toString(), "")
                            e.printStackTrace()
                        }
                    }
                }
            }

            ACTION_COPY_SOURCE -> {
                try {
                    v.animatePulse()
                    Analytics.logEvent("text_translation_speak_source_lang_click", "", "")
                    // The copied text comes from the source result view, not the input field.
                    val inputText = binding.sourceTextView.text.toString()
                    copyToClipboard(fragment.requireContext(), inputText)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }

            ACTION_COPY_TARGET -> {
                try {
                    v.animatePulse()
                    Analytics.logEvent("text_translation_copy_click", "", "")
                    val outputText = binding.targetTextView.text.toString()
                    copyToClipboard(fragment.requireContext(), outputText)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }

            ACTION_SHARE_TARGET -> {
                v.animatePulse()
                try {
                    Analytics.logEvent("text_translation_share_click", "", "")
                    val outputText = binding.targetTextView.text.toString()
                    // An empty target shows the empty_text toast instead of sharing.
                    if (outputText.isNotEmpty()) {
                        shareText(fragment.requireContext(), outputText)
                    } else {
                        showToast(fragment.requireContext(), 0,
                            message = ContextCompat.getString(fragment.requireContext(), R.string.empty_text)
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            ACTION_FULL_TEXT_SOURCE -> {
                // Both full-text actions stop speech first and then show the chosen result text
                // full screen.
                if (fragment.isSpeaking) {
                    fragment.stopSpeaking()
                }
                Analytics.logEvent("text_translation_full_text_source_click", "", "")
                fragment.showFullScreenText(binding.sourceTextView.text.toString())
            }

            ACTION_FULL_TEXT_TARGET -> {
                if (fragment.isSpeaking) {
                    fragment.stopSpeaking()
                }
                Analytics.logEvent("text_translation_full_text_target_click", "", "")
                fragment.showFullScreenText(binding.targetTextView.text.toString())
            }

            // Any other action pastes the clipboard text into the input field.
            else -> {
                try {
                    v.animatePulse()
                    val context = fragment.requireContext()
                    // A clipboard read error becomes an empty string, which leads to the
                    // empty-clipboard toast below rather than ending the branch.
                    val clipboardText = try {
                        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = clipboard.primaryClip
                        // Only the first clip item is used; coerceToText also turns non-text
                        // items, such as a URI, into text.
                        if (clip != null && clip.itemCount > 0) {
                            clip.getItemAt(0).coerceToText(context).toString()
                        } else ""
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ""
                    }

                    if (clipboardText.isNotEmpty()) {
                        binding.inputEditText.apply {
                            // Negative selection bounds, which EditText reports when it has no
                            // selection, are clamped to 0, and the bounds are ordered so a
                            // backward selection still works: start 7 and end 3 replace 3..7 with
                            // the clipboard text, and start equal to end inserts at the cursor.
                            val start = selectionStart.coerceAtLeast(0)
                            val end = selectionEnd.coerceAtLeast(0)
                            text?.replace(minOf(start, end), maxOf(start, end), clipboardText)
                        }
                    } else {
                        showToast(fragment.requireContext(), 0,
                            message = ContextCompat.getString(fragment.requireContext(), R.string.empty_clipboard)
                        )
                    }

                    // The paste event is logged whether or not anything was pasted.
                    Analytics.logEvent("text_translation_paste_text_click", "", "")
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    // On failure the event name includes the exception text, and the exception is
                    // also passed as the first parameter.
                    Analytics.logEvent(
                        "text_translation_exc_pasting_text_$exception",
                        exception.toString(),
                        ""
                    )
                }
            }
        }
    }
}
