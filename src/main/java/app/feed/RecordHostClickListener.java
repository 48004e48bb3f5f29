/*
 * Handles clicks and delete-dialog callbacks for RecordHostFragment, with index choosing the
 * action. Index 0 navigates up, 1 and 2 log an analytics event and open the delete dialog for
 * translations or conversations, and any other index treats its argument as a callback string from
 * that dialog. Those callbacks start deletion jobs in the view model's scope on the IO dispatcher,
 * so a deletion keeps running after the fragment's view goes away and stops only when the view
 * model is cleared.
 */
package app.feed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import androidx.navigation.fragment.NavHostFragment;

import analytics.Analytics;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.viewmodel2.ConversationViewModel;
import app.viewmodel2.DeleteConversationsJob;
import app.viewmodel2.DeleteTranslationsJob;
import app.viewmodel2.TranslationHistoryViewModel;

import com.example.all_languages_translator_ga_new.presentation.views.fragments.record_history.RecordHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RecordHostClickListener implements Function1 {
    public final int index;
    public final RecordHostFragment fragment;

    public RecordHostClickListener(RecordHostFragment recordHostFragment, int i) {
        this.index = i;
        this.fragment = recordHostFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        RecordHostFragment recordHostFragment = this.fragment;
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                recordHostFragment.getClass();
                try {
                    // A navigateUp failure, for example when no NavController can be found, is
                    // printed instead of crashing the click.
                    NavHostFragment.findNavController(recordHostFragment).navigateUp();
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            case 1:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                Analytics.logEvent("record_history_delete_all_trans_click", "", "");
                recordHostFragment.showDeleteDialog("TRANSLATION");
                break;
            case 2:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                Analytics.logEvent("record_history_delete_all_conv_click", "", "");
                recordHostFragment.showDeleteDialog("CONVERSATION");
                break;
            default:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "callback");
                // The switch on hashCode narrows the string and equals confirms it, so a different
                // string with a colliding hash falls through to break; strings that match no case
                // do nothing.
                switch (str.hashCode()) {
                    case -1271704979:
                        if (str.equals("ACTION_DELETE_TRANSLATIONS")) {
                            try {
                                TranslationHistoryViewModel translationHistoryViewModel = (TranslationHistoryViewModel) recordHostFragment.viewModel.getValue();
                                // The lambda creates a new DeleteTranslationsJob each time the
                                // coroutine starts and runs it with the coroutine's continuation.
                                // launch returns at once, so the try block only catches failures
                                // in getting the view model or starting the job.
                                BuildersKt.launch(ViewModelKt.getViewModelScope(translationHistoryViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                                        (s, c) -> new DeleteTranslationsJob(translationHistoryViewModel, null).invoke(c));
                                break;
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }
                        break;
                    case 37525253:
                        if (str.equals("ACTION_DELETE_CONVERSATIONS")) {
                            try {
                                // Conversations are deleted through sharedViewModel, the
                                // ConversationViewModel the fragment keeps, not through viewModel.
                                ConversationViewModel conversationViewModel = (ConversationViewModel) recordHostFragment.sharedViewModel.getValue();
                                BuildersKt.launch(ViewModelKt.getViewModelScope(conversationViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                                        (s, c) -> new DeleteConversationsJob(conversationViewModel, null).invoke(c));

                                break;
                            } catch (Exception e3) {
                                e3.printStackTrace();
                            }
                        }
                        break;
                    case 454443634:
                        if (str.equals("dialog_dismissed")) {
                            // Only the reference is cleared; the dialog has already closed itself.
                            recordHostFragment.deleteDialog = null;
                            break;
                        }
                        break;
                }
                break;
        }
        return unit;
    }
}
