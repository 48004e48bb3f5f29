/*
 * Sets up the text translation screen in two stages after a short wait. Any exception in the first
 * stage (timestamp, analytics event, click listeners, language swap) abandons the whole setup. The
 * second stage (source indicator, state collection, ad or loading view, speech manager, history
 * observer) only logs failures. The speech manager has its own try block, so a failure there still
 * lets the history observer be registered.
 */
package app.texttranslation.tasks

import analytics.Analytics
import androidx.lifecycle.lifecycleScope
import app.tts.TtsManager
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setGone
import com.example.all_languages_translator_ga_new.presentation.views.fragments.text_translation.TextTranslationFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Initialises the text translation screen after a 400 ms delay.
 */
suspend fun TextTranslationFragment.openScreen() {
    // delay is cancellable, so if the coroutine is cancelled during the wait, no setup runs.
    delay(400)
    try {
        startTimeMillis = System.currentTimeMillis()
        Analytics.logEvent("text_translation_open", "", "")
        setupClickListeners()
        swapLanguages(manually = false)
    } catch (e: Exception) {
        e.printStackTrace()
        // Returning here skips the entire second stage.
        return
    }
    try {
        updateSourceIndicator()

        // Collect UI state flow
        viewLifecycleOwner.lifecycleScope.launch {
            // Launched separately because collectWhileStarted suspends until the view is
            // destroyed, which would block the steps below.
            collectWhileStarted()
        }

        // Premium users get no native ad, so the loading view is hidden instead.
        if (!Analytics.isPremium()) showNativeAd() else binding?.loadingView?.setGone()

        try {
            voiceHelper = TtsManager.createAdManager(requireContext())
            voiceHelper?.callback = this
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // History delete and item-click events are handled only while the view lifecycle is
        // active.
        translationViewModel.result.observe(viewLifecycleOwner) { event ->
            EventHandlerListener.handle(event, TranslationActionListener { action ->
                when (action) {
                    is DeleteClick -> deleteHistory(action)
                    is HistoryItemClick -> applyHistoryItem(action.state)
                }
            })
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
