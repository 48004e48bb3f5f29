package x2

import androidx.lifecycle.ViewModel
import app.language.repo.LanguageRepository
import app.language.repo.getLanguages
import com.example.all_languages_translator_ga_new.domain.models.LanguagesModel
import events.HistoryEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The activity-wide store the screens share, over the language repository. */
class ConversationHistoryStore(val repository: LanguageRepository) : ViewModel() {

    /** What one screen hands to the next: text, history item, image, document. */
    val uiState = MutableStateFlow(HistoryEvent())

    /** Read side of uiState for the sheets that show it. */
    val eventSource = EventSource(uiState)

    class EventSource(val events: StateFlow<HistoryEvent>)

    fun updateText(text: String) {
        uiState.value = uiState.value.copy(text = text)
    }

    fun clearText() {
        uiState.value = uiState.value.copy(text = null)
    }

    fun setSourceText(text: String) {
        uiState.value = uiState.value.copy(sourceText = text)
    }

    fun setImageId(id: String) {
        uiState.value = uiState.value.copy(imageId = id)
    }

    fun resetState() {
        uiState.value = HistoryEvent()
    }

    suspend fun getLanguages(): List<LanguagesModel> = repository.getLanguages()

    /** Text recognised in a picture, handed from the detection session to the detection screen. */
    val detectedText = MutableSharedFlow<String>(extraBufferCapacity = 1)

    /** The translation history item picked to be shown by the view-history dialog. */
    fun setHistoryModel(model: com.example.all_languages_translator_ga_new.domain.models.TranslationHistoryModel) {
        uiState.value = uiState.value.copy(historyModel = model)
    }
}
