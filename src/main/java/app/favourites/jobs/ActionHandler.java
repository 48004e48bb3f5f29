/*
 * Dispatches item actions from three history lists plus two plain callbacks, with variant deciding
 * how the target and the three arguments are cast. Variants 0, 2 and 3 take an action string
 * ("ACTION_DELETE" or "ACTION_NAVIGATE"), a Boolean that says the list is now empty, and the item,
 * then run the delete or navigation before reacting to the empty flag. Favourite words are deleted
 * by a direct view model call, while conversations and translations are deleted by coroutines on
 * the IO dispatcher, so those calls return before the row is gone. A variant that does not match
 * the target's type fails with ClassCastException.
 */
package app.favourites.jobs;

import app.translator.ui.ActionClickAction;
import app.translator.ui.SpeakTargetDialog;

import app.feed.ConversationHistoryFragment;
import app.feed.FullScreenTextCallback;
import app.feed.TranslationHistoryFragment;

import kotlin.coroutines.Continuation;

import app.viewmodel2.ConversationViewModel;
import app.viewmodel2.DeleteConversation;
import app.viewmodel2.DeleteTranslation;
import app.viewmodel2.DetailViewModel;
import app.viewmodel2.TranslationHistoryViewModel;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineStart;

import databinding.FragmentFavouriteWordsBinding;
import databinding.HistoryListBinding;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;

import com.example.all_languages_translator_ga_new.R;
import com.example.all_languages_translator_ga_new.domain.models.DictionaryModel;
import com.example.all_languages_translator_ga_new.domain.models.TranslationHistoryModel;
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.favourite_words.FavouriteWordsFragment;

import kotlinx.coroutines.CoroutineScope;

import prefs.PreferencesHolder;

import analytics.Analytics;

import x2.ConversationHistoryStore;

import androidx.core.os.BundleKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

public final class ActionHandler implements Function3 {
    /**
     * Must match the runtime type of target, because each branch casts target without checking.
     */
    public final int variant;
    /**
     * Depending on variant: the favourite words fragment, an ActionClickAction, the conversation
     * history fragment, the translation history fragment, or a DialogFragment.
     */
    public final Object target;

    public ActionHandler(Object obj, int variant) {
        this.variant = variant;
        this.target = obj;
    }

    /** The name the history adapter's click listeners call; the same as invoke. */
    public final Object handleAction(Object action, Object flag, Object item) {
        return invoke(action, flag, item);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // 0: favourite words (action, empty flag, DictionaryModel). 1: ActionClickAction with a
        // Throwable. 2: conversation history (action, empty flag, Integer id). 3: translation
        // history (action, empty flag, TranslationHistoryModel). Any other value: DialogFragment
        // dismiss.
        switch (this.variant) {
            case 0:
                String action = (String) obj;
                // Unboxing casts, so a null flag or item throws NullPointerException here.
                boolean isEmptyList = (Boolean) obj2;
                DictionaryModel dictionaryWord = (DictionaryModel) obj3;
                FavouriteWordsFragment favouriteWordsFragment = (FavouriteWordsFragment) this.target;
                FragmentFavouriteWordsBinding fragmentFavouriteWordsBinding = favouriteWordsFragment.binding;
                if (fragmentFavouriteWordsBinding != null) {
                    // The list is disabled for every action, and only the delete path turns it
                    // back on; after navigation or an unknown action it stays disabled.
                    fragmentFavouriteWordsBinding.recyclerView.setEnabled(false);
                }
                if (action.equals("ACTION_DELETE")) {
                    DetailViewModel detailViewModel = favouriteWordsFragment.getDetailViewModel();
                    detailViewModel.deleteWordDetail(dictionaryWord.getWord());
                    FragmentFavouriteWordsBinding fragmentFavouriteWordsBinding2 = favouriteWordsFragment.binding;
                    if (fragmentFavouriteWordsBinding2 != null) {
                        fragmentFavouriteWordsBinding2.recyclerView.setEnabled(true);
                    }
                } else if (action.equals("ACTION_NAVIGATE")) {
                    try {
                        // The word is passed under the key "word"; any exception from navigating
                        // is printed rather than thrown.
                        PreferencesHolder.navigateSafely(favouriteWordsFragment, R.id.action_favouriteWordsFragment_to_detailFragment, BundleKt.bundleOf(new Pair("word", dictionaryWord.getWord())), 60);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // When the last item is gone, the progress bar and list are removed, the image is
                // hidden and the empty state image and text are shown.
                if (isEmptyList) {
                    FragmentFavouriteWordsBinding fragmentFavouriteWordsBinding3 = favouriteWordsFragment.binding;
                    if (fragmentFavouriteWordsBinding3 != null) {
                        ExtensionFunctoinsKt.setGone(fragmentFavouriteWordsBinding3.progressBar);
                    }
                    FragmentFavouriteWordsBinding fragmentFavouriteWordsBinding4 = favouriteWordsFragment.binding;
                    if (fragmentFavouriteWordsBinding4 != null) {
                        ExtensionFunctoinsKt.animateHideView(fragmentFavouriteWordsBinding4.imageView, View.INVISIBLE);
                    }
                    FragmentFavouriteWordsBinding fragmentFavouriteWordsBinding5 = favouriteWordsFragment.binding;
                    if (fragmentFavouriteWordsBinding5 != null) {
                        ExtensionFunctoinsKt.animateShowView(fragmentFavouriteWordsBinding5.emptyImageView, 100L);
                    }
                    FragmentFavouriteWordsBinding fragmentFavouriteWordsBinding6 = favouriteWordsFragment.binding;
                    if (fragmentFavouriteWordsBinding6 != null) {
                        ExtensionFunctoinsKt.animateShowView(fragmentFavouriteWordsBinding6.emptyTextView, 100L);
                    }
                    FragmentFavouriteWordsBinding fragmentFavouriteWordsBinding7 = favouriteWordsFragment.binding;
                    if (fragmentFavouriteWordsBinding7 != null) {
                        ExtensionFunctoinsKt.setGone(fragmentFavouriteWordsBinding7.recyclerView);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                ((ActionClickAction) this.target).invoke((Throwable) obj);
                return Unit.INSTANCE;
            case 2:
                String action2 = (String) obj;
                boolean isEmptyList2 = (Boolean) obj2;
                // The item is an Integer conversation id, so a null here throws
                // NullPointerException.
                int conversationId = ((Integer) obj3).intValue();
                ConversationHistoryFragment conversationHistoryFragment = (ConversationHistoryFragment) this.target;
                if (Intrinsics.areEqual(action2, "ACTION_NAVIGATE")) {
                    Analytics.logEvent("record_history_conv_item_clicked", "", "");
                    PreferencesHolder.navigateSafely(conversationHistoryFragment, R.id.action_conversationHistoryFragment_to_detailConversationFragment, BundleKt.bundleOf(new Pair("conversationId", Integer.valueOf(conversationId))), 60);
                } else if (Intrinsics.areEqual(action2, "ACTION_DELETE")) {
                    Analytics.logEvent("record_history_conv_icon_deleted", "", "");
                    ConversationViewModel conversationViewModel = (ConversationViewModel) conversationHistoryFragment.conversationViewModel.getValue();
                    CoroutineScope scope2 = ViewModelKt.getViewModelScope(conversationViewModel);
                    // The id is captured by the lambda, so the coroutine deletes the row that was
                    // clicked even if the list changes meanwhile.
                    BuildersKt.launch(scope2, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> new DeleteConversation(conversationViewModel, conversationId, null).invoke((Continuation) cont));
                }
                if (isEmptyList2) {
                    Analytics.logEvent("record_history_conv_all_items_deleted", "", "");
                    // releaseList runs as soon as the delete is launched, not after it completes.
                    ConversationHistoryFragment.releaseList(conversationHistoryFragment);
                }
                return Unit.INSTANCE;
            case 3:
                String action3 = (String) obj;
                boolean isEmpty = (Boolean) obj2;
                TranslationHistoryModel clickedItem = (TranslationHistoryModel) obj3;
                TranslationHistoryFragment translationHistoryFragment = (TranslationHistoryFragment) this.target;
                if (action3.equals("ACTION_NAVIGATE")) {
                    Analytics.logEvent("record_history_trans_item_click", "", "");
                    ((ConversationHistoryStore) translationHistoryFragment.sharedViewModel.getValue()).setHistoryModel(clickedItem);
                    try {
                        translationHistoryFragment.dismissActionDialog();
                        // Any earlier action dialog is closed first, then a new SpeakTargetDialog
                        // is built with a FullScreenTextCallback of variant 0 as its callback.
                        SpeakTargetDialog speakTargetDialog = new SpeakTargetDialog(new FullScreenTextCallback(translationHistoryFragment, 0));
                        translationHistoryFragment.actionDialog = speakTargetDialog;
                        ExtensionFunctoinsKt.isFragmentAttached(translationHistoryFragment);
                        Fragment dialog = translationHistoryFragment.actionDialog;
                        // Both checks must pass before show runs, so a dialog already added or
                        // visible is not shown again.
                        if (dialog != null && !dialog.isAdded()) {
                            Fragment visibleDialog = translationHistoryFragment.actionDialog;
                            if (visibleDialog != null && !visibleDialog.isVisible()) {
                                FragmentManager supportFragmentManager = translationHistoryFragment.requireActivity().getSupportFragmentManager();
                                try {
                                    DialogFragment dialogFragment = translationHistoryFragment.actionDialog;
                                    if (dialogFragment != null) {
                                        dialogFragment.show(supportFragmentManager, "DIALOG_VIEW_HISTORY_ITEM");
                                    }
                                } catch (Exception e) {
                                    // Only a failure re-enables actionButton here; a successful
                                    // show leaves the button as it was.
                                    HistoryListBinding historyListBinding = translationHistoryFragment.binding;
                                    if (historyListBinding != null) {
                                        historyListBinding.actionButton.setEnabled(true);
                                    }
                                    e.printStackTrace();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        HistoryListBinding historyListBinding2 = translationHistoryFragment.binding;
                        if (historyListBinding2 != null) {
                            historyListBinding2.actionButton.setEnabled(true);
                        }
                    }
                } else if (action3.equals("ACTION_DELETE")) {
                    Analytics.logEvent("record_history_trans_item_delete_click", "", "");
                    TranslationHistoryViewModel translationHistoryViewModel = (TranslationHistoryViewModel) translationHistoryFragment.translationViewModel.getValue();
                    // The id is read before launching, so the coroutine gets a plain int rather
                    // than the model object.
                    int translationId = clickedItem.getId();
                    CoroutineScope scope3 = ViewModelKt.getViewModelScope(translationHistoryViewModel);
                    BuildersKt.launch(scope3, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> new DeleteTranslation(translationHistoryViewModel, translationId, null).invoke((Continuation) cont));
                }
                if (isEmpty) {
                    // Unlike the other lists, an empty translation list only logs an event and
                    // changes no views.
                    Analytics.logEvent("record_history_trans_all_items_deleted", "", "");
                }
                return Unit.INSTANCE;
            default:
                ((DialogFragment) this.target).dismiss();
                return Unit.INSTANCE;
        }
    }
}
