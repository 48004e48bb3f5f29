/*
 * Saves, deletes, lists and clears favourite dictionary words, passing each operation to a
 * DictionaryWordJobsKt job together with this view model. Save, delete and clear run as separate
 * coroutines on IO in viewModelScope. They return at once, are cancelled when the view model is
 * cleared, and may finish in any order relative to each other. loadWords is the only call that
 * waits for its result.
 */
package app.viewmodel2;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import com.example.all_languages_translator_ga_new.domain.models.DictionaryModel;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import androidx.lifecycle.ViewModel;

import app.language.repo.DictionaryRepository;

public final class DetailViewModel extends ViewModel {
    public final DictionaryRepository repository;
    public DetailViewModel(DictionaryRepository dictionaryRepository) {
        this.repository = dictionaryRepository;
    }

    /** Saves the word as a favourite, dated today ("dd MM yyy"). */
    public final void saveWordDetail(String word) {
        // With SimpleDateFormat, "yyy" prints the full year, because any count other than two
        // prints the whole year. The date uses the device's default time zone.
        String date = new SimpleDateFormat("dd MM yyy", Locale.ENGLISH).format(new Date());
        DictionaryModel model = new DictionaryModel(0, word, date);
        // A save and a delete launched close together run as independent jobs, so the delete can
        // finish first.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> DictionaryWordJobsKt.SaveWordJob(this, model, (Continuation) continuation));
    }

    /** Removes the word from the favourites. */
    public final void deleteWordDetail(String word) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> DictionaryWordJobsKt.DeleteWordJob(this, word, (Continuation) continuation));
    }

    /** The saved words, newest first; blocks the calling thread (callers run it on IO). */
    public final List<DictionaryModel> loadWords() throws InterruptedException {
        // runBlocking runs the job on the calling thread's event loop and returns its list. It
        // throws InterruptedException if that thread is interrupted while it waits.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> DictionaryWordJobsKt.LoadWordsJob(this, (Continuation) continuation));
    }

    /** Removes every favourite word (the delete-all sheet's confirmation). */
    public final void clearWords() {
        // Launches like the other writes, so a save started just before it may run after the
        // clear.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> DictionaryWordJobsKt.ClearWordsJob(this, (Continuation) continuation));
    }
}
