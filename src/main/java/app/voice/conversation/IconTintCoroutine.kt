/*
 * Sets both language icons on the binding to the drawable resources that Analytics returns for the
 * current first and second languages.
 */
package app.voice.conversation

import com.example.all_languages_translator_ga_new.presentation.views.fragments.voice_conversation.VoiceConversationFragment
import analytics.Analytics
import databinding.VoiceConversationBinding

internal suspend fun VoiceConversationFragment.setIconTints(binding: VoiceConversationBinding) {
    binding.apply {
        firstLanguageIcon.setImageResource(Analytics.getFirstLanguageIconRes())
        secondLanguageIcon.setImageResource(Analytics.getSecondLanguageIconRes())
    }
}
