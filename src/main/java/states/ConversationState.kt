package states

/**
 * State of one translation request, posted to TranslateViewModel.result: Listening while the
 * request runs, then Success or Error.
 */
sealed class ConversationState {

    object Listening : ConversationState()

    data class Success(val translatedText: String, val lang: String) : ConversationState() {
        // The voice screens read the translated text as `text`.
        val text: String
            get() = translatedText
    }

    data class Error(val message: String) : ConversationState()
}
