package app.viewmodel2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.history.db.TranslationHistoryDao;
import app.language.repo.SwitchFlow;
import app.language.repo.TranslationHistoryRepository;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowKt;
import com.example.all_languages_translator_ga_new.data.source.local.entities.TranslationHistory;
import com.example.all_languages_translator_ga_new.domain.models.TranslationHistoryModel;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class TranslationHistoryViewModel extends ViewModel {

    public final TranslationHistoryRepository repository;
    public final StateFlow translations;

    public TranslationHistoryViewModel(TranslationHistoryRepository repository) {
        this.repository = repository;
        final TranslationHistoryDao dao = repository.getDatabase();
        final SwitchFlow switchFlow = new SwitchFlow(dao.getAllHistoryFlow(), 1);

        // Shares the history as a state flow while subscribed, stopping 5 seconds after the last
        // subscriber. Long.MAX_VALUE means the cached value never expires after sharing stops, and
        // subscribers see an empty list until the first query result arrives. Sharing runs in the
        // view model scope, so it is cancelled when the view model is cleared.
        this.translations = FlowKt.stateIn(switchFlow, ViewModelKt.getViewModelScope(this),
                SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), CollectionsKt.emptyList());
    }

    /** Stores one translation in translation_history, off the main thread. */
    public final void saveTranslation(TranslationHistoryModel model) {
        final TranslationHistory history = new TranslationHistory(model.getId(), model.getDetectedText(), model.getTranslatedText(),
                model.getFlagOne(), model.getFlagTwo(), model.getCodeOne(), model.getCodeTwo(), model.getTime(), model.getSwapped());
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> repository.getDatabase().insertTranslation(history, (Continuation) continuation));
    }
}
