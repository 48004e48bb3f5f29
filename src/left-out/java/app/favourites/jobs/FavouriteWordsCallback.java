/*
 * Handles three kinds of event for the favourite words screen, chosen by variant: 0 reacts to the
 * result string of the delete dialog, 1 reacts to a click on the delete button by opening that
 * dialog, and any other value navigates up. Variant 1 builds a variant 0 instance as the dialog's
 * callback, so a click flows from variant 1 into a DeleteDialog and its outcome comes back through
 * variant 0. Both read the fragment's binding and deleteDialog fields, and binding is checked for
 * null at each use because the view may be gone when the callback runs.
 */
package app.favourites.jobs;

import app.coroutines.CoroutineLauncher;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.e0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.favourite_words.FavouriteWordsFragment;

import app.translator.ui.DeleteDialog;

import app.navigation.ViewBindings;

import app.databinding.FragmentFavouriteWordsBinding;

import app.viewmodel2.ClearFavouriteWords;
import app.viewmodel2.DetailViewModel;

import app.scope.ViewModelScope;

import app.analytics.Analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Dispatchers;

public final class FavouriteWordsCallback implements Function1 {
    /**
     * Selects the branch in invoke: 0 for the dialog result, 1 for the delete click, any other
     * value for back navigation.
     */
    public final int variant;
    public final FavouriteWordsFragment fragment;

    public FavouriteWordsCallback(FavouriteWordsFragment favouriteWordsFragment, int variant) {
        this.variant = variant;
        this.fragment = favouriteWordsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        FavouriteWordsFragment favouriteWordsFragment = this.fragment;
        switch (variant) {
            case 0:
                String callback = (String) obj;
                // The clear runs on the IO dispatcher in the view model's scope, so the list and
                // header views are swapped at once, without waiting for the stored words to be
                // removed.
                if (callback.equals("ACTION_DELETE_FAV_WORDS")) {
                    DetailViewModel detailViewModel = (DetailViewModel) favouriteWordsFragment.viewModel.getValue();
                    ViewModelScope scope = e0_2.i(detailViewModel);
                    CoroutineLauncher.launch(scope, Dispatchers.getIO(), null, new ClearFavouriteWords(detailViewModel, null), 2);
                    FragmentFavouriteWordsBinding fragmentFavouriteWordsBinding = favouriteWordsFragment.binding;
                    if (fragmentFavouriteWordsBinding != null) {
                        RecyclerView wordsList = fragmentFavouriteWordsBinding.wordsList;
                        // Dropping the adapter empties the list on screen immediately, before the
                        // background clear has finished.
                        wordsList.setAdapter(null);
                        ExtensionFunctoinsKt.animateHideView$default(wordsList, 0, 7);
                        ExtensionFunctoinsKt.animateShowView$default(fragmentFavouriteWordsBinding.headerView, 0L, 3);
                        ExtensionFunctoinsKt.animateShowView$default(fragmentFavouriteWordsBinding.historyList, 0L, 3);
                        ExtensionFunctoinsKt.animateHideView$default(fragmentFavouriteWordsBinding.deleteButton, 4, 5);
                    }
                } else if (callback.equals("dialog_dismissed")) {
                    // Only a dismissal clears the field; a delete result keeps the reference to
                    // the dialog.
                    favouriteWordsFragment.deleteDialog = null;
                }
                // Reached for every result string, including ones neither branch matches, so the
                // button that variant 1 disabled is always turned back on once the dialog reports
                // back.
                FragmentFavouriteWordsBinding fragmentFavouriteWordsBinding2 = favouriteWordsFragment.binding;
                if (fragmentFavouriteWordsBinding2 != null) {
                    fragmentFavouriteWordsBinding2.deleteButton.setEnabled(true);
                }
                return Unit.INSTANCE;
            case 1:
                Analytics.logEvent("fav_word_delete_click", "", "");
                FragmentFavouriteWordsBinding fragmentFavouriteWordsBinding3 = favouriteWordsFragment.binding;
                if (fragmentFavouriteWordsBinding3 != null) {
                    View deleteButton = fragmentFavouriteWordsBinding3.deleteButton;
                    // Disabling the button until the dialog is shown or fails to show keeps quick
                    // repeated taps from stacking dialogs.
                    deleteButton.setEnabled(false);
                    ExtensionFunctoinsKt.animatePulse$default(deleteButton, 0.0F, 3);
                }
                try {
                    // Any earlier dialog is dismissed before the field is overwritten, so the
                    // fragment never loses its only handle to an open dialog.
                    favouriteWordsFragment.dismissDialog();
                    favouriteWordsFragment.deleteDialog = new DeleteDialog("FAV_WORDS", new FavouriteWordsCallback(favouriteWordsFragment, 0));
                    ExtensionFunctoinsKt.isFragmentAttached(favouriteWordsFragment);
                    Fragment dialog = favouriteWordsFragment.deleteDialog;
                    // Both checks must pass before show runs, so a dialog that is already added or
                    // visible is not shown a second time.
                    if (dialog != null && !dialog.isAdded()) {
                        Fragment visibleDialog = favouriteWordsFragment.deleteDialog;
                        if (visibleDialog != null && !visibleDialog.isVisible()) {
                            FragmentManager supportFragmentManager = favouriteWordsFragment.requireActivity().getSupportFragmentManager();
                            try {
                                DialogFragment dialogFragment = favouriteWordsFragment.deleteDialog;
                                if (dialogFragment != null) {
                                    dialogFragment.show(supportFragmentManager, "DIALOG_DELETE");
                                }
                                FragmentFavouriteWordsBinding fragmentFavouriteWordsBinding4 = favouriteWordsFragment.binding;
                                if (fragmentFavouriteWordsBinding4 != null) {
                                    fragmentFavouriteWordsBinding4.deleteButton.setEnabled(true);
                                }
                            } catch (Exception e) {
                                // A failed show still re-enables the button, so the user can try
                                // again.
                                e.printStackTrace();
                                FragmentFavouriteWordsBinding fragmentFavouriteWordsBinding5 = favouriteWordsFragment.binding;
                                if (fragmentFavouriteWordsBinding5 != null) {
                                    fragmentFavouriteWordsBinding5.deleteButton.setEnabled(true);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            default:
                try {
                    // Exceptions from finding or using the nav controller are printed, not
                    // rethrown, so a failed back navigation leaves the screen as it is.
                    ViewBindings.findNavController(favouriteWordsFragment).navigateUp();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
        }
    }
}
