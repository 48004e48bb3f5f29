package app.viewmodel2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.language.repo.DictionaryApiClient;

public final class SettingsViewModel extends ViewModel {
    public final DictionaryApiClient repository;
    public final MutableLiveData mutableState;
    public SettingsViewModel(DictionaryApiClient dictionaryApiClient) {
        this.repository = dictionaryApiClient;
        // Starts with no value, so observers receive nothing until one is set.
        this.mutableState = new MutableLiveData();
    }
}
