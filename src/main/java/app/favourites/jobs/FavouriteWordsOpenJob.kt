/*
 * After a 400 ms pause, logs the favourite-words open event and loads the fragment's words. It
 * then wires the previous and next buttons to handleButtons with codes 1 and 2, each click
 * debounced to 600 ms. If logging or loading throws, the buttons are not wired.
 */
package app.favourites.jobs

import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setDebouncedClickListener
import com.example.all_languages_translator_ga_new.presentation.views.fragments.favourite_words.FavouriteWordsFragment
import kotlinx.coroutines.delay
import analytics.Analytics

suspend fun FavouriteWordsOpenJob(fragment: FavouriteWordsFragment) {
    delay(400)
    try {
        Analytics.logEvent("fav_word_open", "", "")

        fragment.loadWords()
    } catch (ex: Exception) {
        ex.printStackTrace()
        return
    }
    try {
        fragment.binding?.apply {
            btnPrev.setDebouncedClickListener(debounceMillis = 600L) {
                fragment.handleButtons(1)
            }
            btnNext.setDebouncedClickListener(debounceMillis = 600L) {
                fragment.handleButtons(2)
            }

        }
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}
