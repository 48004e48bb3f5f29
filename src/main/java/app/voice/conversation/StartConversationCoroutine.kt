/*
 * Waits for Analytics initialization to finish, then runs runConversationSetup on the main
 * dispatcher so it can touch views. Exceptions from either step are printed rather than passed on.
 */
package app.voice.conversation

import com.example.all_languages_translator_ga_new.presentation.views.fragments.voice_conversation.VoiceConversationFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import analytics.Analytics

internal suspend fun VoiceConversationFragment.startConversation() {
    try {
        Analytics.awaitInitialization()
        withContext(Dispatchers.Main) {
            this@startConversation.runConversationSetup()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
