package app.viewmodel2;

import androidx.lifecycle.ViewModel;

import app.language.repo.DictionaryRepository;

/**
 * Holds only the repository; it has no state or work of its own.
 */
public final class DetailViewModel extends ViewModel {
    public final DictionaryRepository repository;
    public DetailViewModel(DictionaryRepository dictionaryRepository) {
        this.repository = dictionaryRepository;
    }
}
