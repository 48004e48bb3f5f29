package events

import android.net.Uri
import com.example.all_languages_translator_ga_new.domain.models.TranslationHistoryModel

/**
 * What the screens hand to each other through ConversationHistoryStore: a text to show or
 * translate, a picked history item, a captured image or an opened document.
 */
data class HistoryEvent(
    @JvmField val text: String? = null,
    @JvmField val historyModel: TranslationHistoryModel? = null,
    @JvmField val sourceText: String? = null,
    @JvmField val imageUri: Uri? = null,
    @JvmField val documentPath: String? = null,
    @JvmField val documentType: String? = null,
    @JvmField val autoTranslate: Boolean = false,
    @JvmField val isImageProcessed: Boolean = false,
    @JvmField val imageId: String? = null
)
