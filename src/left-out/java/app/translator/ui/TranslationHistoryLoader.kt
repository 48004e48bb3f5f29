/*
 * Fills the history-detail dialog for the host's selectedHistory entry after a 200 ms pause. It
 * first starts forwarding view-model events to the host's handleEvent, then wires the close
 * button. With no selected entry, it shows a retry toast when an activity is attached and
 * dismisses. Otherwise it writes language names and texts into the binding and attaches click
 * handlers, then stores the TTS manager on the host. Handlers read the host's fields when clicked,
 * so the manager assigned last is the one the speak buttons use. Exceptions are printed, not
 * rethrown.
 */
package app.translator.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.compat.ContextResources
import app.tts.TTSManager
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.activityOrNull
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.findLanguageByCode
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setDebouncedClickListener
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setVisible
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.showToast
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.startGoogleSearchApp
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.startGoogleTranslateApp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TranslationHistoryLoader(private val dialog: HostFragment) {

    suspend operator fun invoke() {
        delay(200)

        // Launched in the view lifecycle scope, so this collector is cancelled along with the
        // view, and invoke goes on without waiting for it.
        dialog.viewLifecycleOwner.lifecycleScope.launch {
            dialog.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.DESTROYED) {
                dialog.viewModel.eventSource.events.collect { event ->
                    dialog.handleEvent(event)
                }
            }
        }

        try {
            // With a null binding, no close handler is attached, but the selection check below
            // still runs.
            dialog.binding?.let { binding ->
                binding.btnClose.setDebouncedClickListener(600L) {
                    dialog.dismiss()
                }
            }

            // A missing entry always dismisses and returns, toast or not, so none of the binding
            // setup below runs.
            if (dialog.selectedHistory == null) {
                if (dialog.activityOrNull() != null) {
                    val context = dialog.requireContext()
                    val message = ContextResources.getString(
                        dialog.requireContext(),
                        app.translator.R.string.please_try_again_text
                    )
                    context.showToast(0, message)
                }
                dialog.dismiss()
                return
            } else {
                // Everything in this block, the TTS assignment included, is skipped when binding
                // is null.
                dialog.binding?.apply {
                    val sourceLanguages = dialog.viewModel.getLanguages()
                    // A code that findLanguageByCode cannot match gives a null name, which leaves
                    // the label without a language name.
                    tvSourceLanguage.text = dialog.selectedHistory!!.codeOne
                        .findLanguageByCode(sourceLanguages)?.name
                    val targetLanguages = dialog.viewModel.getLanguages()
                    tvTargetLanguage.text = dialog.selectedHistory!!.codeTwo
                        .findLanguageByCode(targetLanguages)?.name
                    tvSourceText.text = dialog.selectedHistory!!.detectedText
                    tvTranslatedText.text = dialog.selectedHistory!!.translatedText

                    layoutSource.setVisible()
                    layoutTarget.setVisible()

                    // The entry is read again at click time, so a click after selectedHistory
                    // turns null does nothing.
                    btnOpen.setDebouncedClickListener(600L) {
                        dialog.selectedHistory?.let { his ->
                            dialog.openTranslation(his)
                        }
                    }
                    // Arguments come from the views, so the app gets the shown language names, not
                    // codeOne or codeTwo.
                    btnTranslateApp.setDebouncedClickListener(600L) {
                        dialog.requireContext().startGoogleTranslateApp(
                            sourceLang = tvSourceLanguage.text.toString(),
                            targetLang = tvTargetLanguage.text.toString(),
                            sourceText = tvSourceText.text.toString(),
                            targetText = tvTranslatedText.text.toString()
                        )
                    }
                    btnSearch.setDebouncedClickListener(600L) {
                        dialog.requireContext().startGoogleSearchApp(
                            sourceLang = tvSourceLanguage.text.toString(),
                            targetLang = tvTargetLanguage.text.toString(),
                            sourceText = tvSourceText.text.toString(),
                            targetText = tvTranslatedText.text.toString()
                        )
                    }

                    // The listener is set on every click, and the translated side pairs codeTwo
                    // with translatedText, while the source button pairs codeOne with
                    // detectedText.
                    btnSpeakTranslated.setDebouncedClickListener(600L) {
                        dialog.tts.listener = dialog
                        dialog.selectedHistory?.let { his ->
                            dialog.tts.playSample(
                                isoCode = his.codeTwo,
                                text = his.translatedText
                            )
                        }
                    }
                    btnSpeakSource.setDebouncedClickListener(600L) {
                        dialog.tts.listener = dialog
                        dialog.selectedHistory?.let { his ->
                            dialog.tts.playSample(
                                isoCode = his.codeOne,
                                text = his.detectedText
                            )
                        }
                    }

                    // Copies the shown translated text under the app name as the clip label. Any
                    // failure, such as the service cast, is printed so the click cannot crash.
                    btnCopy.setDebouncedClickListener(600L) {
                        try {
                            val clipboard: ClipboardManager =
                                dialog.requireContext().getSystemService(Context.CLIPBOARD_SERVICE)
                                    as ClipboardManager
                            val clip =
                                ClipData.newPlainText(
                                    dialog.getString(app.translator.R.string.app_name),
                                    tvTranslatedText.text.toString()
                                )
                            clipboard.setPrimaryClip(clip)
                            dialog.requireContext().showToast(
                                0,
                                dialog.getString(app.translator.R.string.transcript_copied_to_clipboard)
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // Runs after the handlers are attached; they fetch dialog.tts when clicked, so
                    // they pick up this manager. If getInstance throws, dialog.tts keeps its
                    // earlier value.
                    try {
                        val context = dialog.requireContext()
                        val manager = TTSManager.getInstance(context)
                        dialog.tts = manager
                        manager.listener = dialog
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            // Catches failures from the close wiring, the selection check and the binding setup;
            // the event collector launched above is not affected.
            e.printStackTrace()
        }
    }
}
