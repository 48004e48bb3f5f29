/*
 * Runs dictionary searches through DictionaryApiClient and exposes their result through
 * mutableState. Each searchWord call starts its own coroutine on IO in viewModelScope, so searches
 * are cancelled when the view model is cleared. Overlapping searches may finish out of order.
 */
package app.viewmodel2;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.language.repo.DictionaryApiClient;

public final class SettingsViewModel extends ViewModel {
    public final DictionaryApiClient repository;
    public final MutableLiveData mutableState;
    public SettingsViewModel(DictionaryApiClient dictionaryApiClient) {
        this.repository = dictionaryApiClient;
        // The job runs off the main thread, so any update to this LiveData must use postValue
        // rather than setValue.
        this.mutableState = new MutableLiveData();
    }

    /** Looks the word up on the IO dispatcher; the result is posted to mutableState. */
    public final void searchWord(String word) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> DictionaryWordJobsKt.SearchWordJob(this, word, (Continuation) continuation));
    }
}
