/*
 * Runs translations through TranslationClient and publishes ConversationState values through
 * LiveData. mutableResult and result are the same object, so a value set through one is seen by
 * observers of the other. Each translate call launches a TranslateTask in viewModelScope, which
 * cancels it when the view model is cleared.
 */
package app.viewmodel2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.language.repo.TranslationClient;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import states.ConversationState;

public final class TranslateViewModel extends ViewModel {
    public final TranslationClient repository;
    public final MutableLiveData<ConversationState> mutableResult;
    public final MutableLiveData<ConversationState> result;

    public TranslateViewModel(TranslationClient repository) {
        this.repository = repository;
        MutableLiveData liveData = new MutableLiveData();
        this.mutableResult = liveData;
        this.result = liveData;
    }

    /**
     * The target language comes before the source language here and in the TranslateTask
     * arguments, so swapping them reverses the direction of translation.
     */
    public final void translate(String inputText, String targetLanguage, String sourceLanguage) {
        // Runs the translation on the IO dispatcher.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new TranslateTask(this, inputText, targetLanguage, sourceLanguage, null));
    }
}
