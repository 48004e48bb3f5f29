package app.favourites.jobs;

import app.translator.ui.ActionClickAction;
import app.translator.ui.SpeakTargetDialog;

import app.feed.ConversationHistoryFragment;
import app.feed.FullScreenTextCallback;
import app.feed.TranslationHistoryFragment;

import app.flow.MutableState;

import app.viewmodel2.ConversationViewModel;
import app.viewmodel2.DeleteConversation;
import app.viewmodel2.DeleteFavouriteWord;
import app.viewmodel2.DeleteTranslation;
import app.viewmodel2.DetailViewModel;
import app.viewmodel2.TranslationHistoryViewModel;

import app.coroutines.CoroutineLauncher;

import app.callback.ActionCallback;

import app.databinding.FragmentFavouriteWordsBinding;
import app.databinding.HistoryListBinding;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.e0_2;

import com.example.all_languages_translator_ga_new.R;
import com.example.all_languages_translator_ga_new.domain.models.DictionaryModel;
import com.example.all_languages_translator_ga_new.domain.models.TranslationHistoryModel;
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.favourite_words.FavouriteWordsFragment;

import app.scope.ViewModelScope;

import app.util.FragmentNavigation;

import app.analytics.Analytics;

import app.shared.ConversationHistoryStore;

import app.state.HistoryEvent;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

/**
 * Shared three-argument callback for several screens. The variant picks the branch and fixes the
 * types of target and all three arguments. A mismatch throws ClassCastException.
 */
public final class ActionHandler implements Function3 {
    public final int variant;
    public final Object target;

    public ActionHandler(Object obj, int variant) {
        this.variant = variant;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // 0: favourite words (action, empty flag, DictionaryModel). 1: ActionClickAction with a
        // Throwable. 2: conversation history (action, empty flag, Integer id). 3: translation
        // history (action, empty flag, TranslationHistoryModel). Any other value: ActionCallback
        // dismiss.
        switch (this.variant) {
            case 0:
                String action = (String) obj;
                // The flag is unboxed here, so a null empty flag throws NullPointerException.
                boolean isEmptyList = (Boolean) obj2;
                DictionaryModel dictionaryWord = (DictionaryModel) obj3;
                FavouriteWordsFragment favouriteWordsFragment = (FavouriteWordsFragment) this.target;
                FragmentFavouriteWordsBinding fragmentFavouriteWordsBinding = favouriteWordsFragment.binding;
                // The list is disabled while the action is handled, and only the delete branch
                // re-enables it. Every binding read is null-checked.
                if (fragmentFavouriteWordsBinding != null) {
                    fragmentFavouriteWordsBinding.wordsList.setEnabled(false);
                }
                // action.equals needs a non-null action here, unlike the null-tolerant comparison
                // in variant 2.
                if (action.equals("ACTION_DELETE")) {
                    DetailViewModel detailViewModel = (DetailViewModel) favouriteWordsFragment.viewModel.getValue();
                    int id = dictionaryWord.getId();
                    ViewModelScope scope = e0_2.i(detailViewModel);
                    // Deletion runs on the IO dispatcher in the view model's scope. The list is
                    // re-enabled right after the launch, not when the delete finishes.
                    CoroutineLauncher.launch(scope, Dispatchers.getIO(), null, new DeleteFavouriteWord(detailViewModel, id, null), 2);
                    FragmentFavouriteWordsBinding fragmentFavouriteWordsBinding2 = favouriteWordsFragment.binding;
                    if (fragmentFavouriteWordsBinding2 != null) {
                        fragmentFavouriteWordsBinding2.wordsList.setEnabled(true);
                    }
                } else if (action.equals("ACTION_NAVIGATE")) {
                    // Navigation errors are printed and swallowed so the empty-list handling below
                    // still runs.
                    try {
                        FragmentNavigation.navigateTo(favouriteWordsFragment, R.id.action_favouriteWordsFragment_to_detailFragment, Analytics.bundleOf(new Pair("word", dictionaryWord.getWord())), 60);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // This runs after either action. The words list, emptyView and delete button are
                // hidden, and the header and history list are shown.
                if (isEmptyList) {
                    FragmentFavouriteWordsBinding fragmentFavouriteWordsBinding3 = favouriteWordsFragment.binding;
                    if (fragmentFavouriteWordsBinding3 != null) {
                        ExtensionFunctoinsKt.setGone(fragmentFavouriteWordsBinding3.emptyView);
                    }
                    FragmentFavouriteWordsBinding fragmentFavouriteWordsBinding4 = favouriteWordsFragment.binding;
                    if (fragmentFavouriteWordsBinding4 != null) {
                        ExtensionFunctoinsKt.animateHideView$default(fragmentFavouriteWordsBinding4.deleteButton, 4, 5);
                    }
                    FragmentFavouriteWordsBinding fragmentFavouriteWordsBinding5 = favouriteWordsFragment.binding;
                    if (fragmentFavouriteWordsBinding5 != null) {
                        ExtensionFunctoinsKt.animateShowView$default(fragmentFavouriteWordsBinding5.headerView, 0L, 3);
                    }
                    FragmentFavouriteWordsBinding fragmentFavouriteWordsBinding6 = favouriteWordsFragment.binding;
                    if (fragmentFavouriteWordsBinding6 != null) {
                        ExtensionFunctoinsKt.animateShowView$default(fragmentFavouriteWordsBinding6.historyList, 0L, 3);
                    }
                    FragmentFavouriteWordsBinding fragmentFavouriteWordsBinding7 = favouriteWordsFragment.binding;
                    if (fragmentFavouriteWordsBinding7 != null) {
                        ExtensionFunctoinsKt.setGone(fragmentFavouriteWordsBinding7.wordsList);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                ((ActionClickAction) this.target).invoke((Throwable) obj);
                return Unit.INSTANCE;
            case 2:
                String action2 = (String) obj;
                boolean isEmptyList2 = (Boolean) obj2;
                // The id is unboxed, so a null id throws.
                int conversationId = ((Integer) obj3).intValue();
                ConversationHistoryFragment conversationHistoryFragment = (ConversationHistoryFragment) this.target;
                // Unknown actions do nothing, but the empty flag below is still handled.
                if (Intrinsics.areEqual(action2, "ACTION_NAVIGATE")) {
                    Analytics.logEvent("record_history_conv_item_clicked", "", "");
                    FragmentNavigation.navigateTo(conversationHistoryFragment, R.id.action_conversationHistoryFragment_to_detailConversationFragment, Analytics.bundleOf(new Pair("conversationId", Integer.valueOf(conversationId))), 60);
                } else if (Intrinsics.areEqual(action2, "ACTION_DELETE")) {
                    Analytics.logEvent("record_history_conv_icon_deleted", "", "");
                    ConversationViewModel conversationViewModel = (ConversationViewModel) conversationHistoryFragment.conversationViewModel.getValue();
                    ViewModelScope scope2 = e0_2.i(conversationViewModel);
                    CoroutineLauncher.launch(scope2, Dispatchers.getIO(), null, new DeleteConversation(conversationViewModel, conversationId, null), 2);
                }
                if (isEmptyList2) {
                    Analytics.logEvent("record_history_conv_all_items_deleted", "", "");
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
                    MutableState state = ((ConversationHistoryStore) translationHistoryFragment.sharedViewModel.getValue()).stateFlow;
                    HistoryEvent historyEvent = (HistoryEvent) state.getValue();
                    state.compareAndSet(null, HistoryEvent.copy$default(historyEvent, null, clickedItem, null, null, null, null, false, 509));
                    try {
                        // Any earlier action dialog is dismissed first, so actionDialog refers
                        // only to the one about to be shown.
                        translationHistoryFragment.dismissActionDialog();
                        SpeakTargetDialog speakTargetDialog = new SpeakTargetDialog(new FullScreenTextCallback(translationHistoryFragment, 0));
                        translationHistoryFragment.actionDialog = speakTargetDialog;
                        ExtensionFunctoinsKt.isFragmentAttached(translationHistoryFragment);
                        Fragment dialog = translationHistoryFragment.actionDialog;
                        // The dialog is shown only when it is neither added nor visible, so a
                        // second show is never attempted.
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
                                    HistoryListBinding historyListBinding = translationHistoryFragment.binding;
                                    if (historyListBinding != null) {
                                        historyListBinding.actionButton.setEnabled(true);
                                    }
                                    e.printStackTrace();
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Errors outside the show get the same treatment: they are printed and the
                        // action button is re-enabled.
                        e.printStackTrace();
                        HistoryListBinding historyListBinding2 = translationHistoryFragment.binding;
                        if (historyListBinding2 != null) {
                            historyListBinding2.actionButton.setEnabled(true);
                        }
                    }
                } else if (action3.equals("ACTION_DELETE")) {
                    Analytics.logEvent("record_history_trans_item_delete_click", "", "");
                    TranslationHistoryViewModel translationHistoryViewModel = (TranslationHistoryViewModel) translationHistoryFragment.translationViewModel.getValue();
                    int translationId = clickedItem.getId();
                    ViewModelScope scope3 = e0_2.i(translationHistoryViewModel);
                    CoroutineLauncher.launch(scope3, Dispatchers.getIO(), null, new DeleteTranslation(translationHistoryViewModel, translationId, null), 2);
                }
                // Here an empty list is only logged, and no views change.
                if (isEmpty) {
                    Analytics.logEvent("record_history_trans_all_items_deleted", "", "");
                }
                return Unit.INSTANCE;
            default:
                ((ActionCallback) this.target).dismiss();
                return Unit.INSTANCE;
        }
    }
}
