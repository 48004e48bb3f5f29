package x2

import androidx.lifecycle.ViewModel
import app.language.repo.LanguageRepository

/** The activity-wide store the screens share, over the language repository. */
class ConversationHistoryStore(val repository: LanguageRepository) : ViewModel()
