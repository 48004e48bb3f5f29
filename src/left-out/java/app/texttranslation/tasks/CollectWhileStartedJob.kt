/*
 * Runs collectState only while the fragment's view is at least STARTED, restarting collection each
 * time it returns there.
 */
package app.texttranslation.tasks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.example.all_languages_translator_ga_new.presentation.views.fragments.text_translation.TextTranslationFragment

/**
 * Wraps collectState() inside a repeat-on-STARTED lifecycle block.
 */
suspend fun TextTranslationFragment.collectWhileStarted() {
    // repeatOnLifecycle suspends until the view lifecycle is destroyed, so callers need their own
    // coroutine.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectState()
    }
}
