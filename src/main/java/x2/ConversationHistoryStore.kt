package x2

import androidx.lifecycle.ViewModel
import app.language.repo.LanguageRepository
import kotlinx.coroutines.flow.MutableStateFlow

/** The activity-wide store the screens share, over the language repository. */
class ConversationHistoryStore(val repository: LanguageRepository) : ViewModel() {
    /** The image home hands to the preview screen. */
    val uiState = MutableStateFlow(ImageState())

    /** Id of the picked image, set with it by home. */
    var selectedImageId: String? = null

    fun setImageId(id: String) {
        selectedImageId = id
    }
}
