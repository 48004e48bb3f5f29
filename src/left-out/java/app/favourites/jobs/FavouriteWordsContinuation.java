/*
 * Holds the suspension state of the fragment's loadFavouriteWords: invokeSuspend records the value
 * it was resumed with, marks the label and calls loadFavouriteWords again with itself, so the
 * function continues from the point saved in label. savedFragment and result carry values across
 * each suspension.
 */
package app.favourites.jobs;

import com.example.all_languages_translator_ga_new.presentation.views.fragments.favourite_words.FavouriteWordsFragment;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FavouriteWordsContinuation extends ContinuationImpl {

    public FavouriteWordsFragment savedFragment;

    public Object result;

    public int label;

    public final FavouriteWordsFragment fragment;

    public FavouriteWordsContinuation(FavouriteWordsFragment favouriteWordsFragment, ContinuationImpl completion) {
        super(completion);
        this.fragment = favouriteWordsFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        FavouriteWordsFragment favouriteWordsFragment = this.fragment;
        return FavouriteWordsFragment.loadFavouriteWords(favouriteWordsFragment, this);
    }
}
