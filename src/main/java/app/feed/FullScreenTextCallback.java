/*
 * Reacts to string callbacks from the dialogs of TranslationHistoryFragment, with index picking
 * the dialog. Index 0 handles the action dialog: ACTION_FULL_SCREEN_TEXT replaces any open
 * full-screen sheet with a new ResultBottomSheet whose own callback is index 1, and
 * dialog_dismissed forgets the action dialog and re-enables the list. Any other index handles that
 * sheet, clearing fullScreenDialog when it is dismissed. Unrecognised strings do nothing, and
 * every call returns Unit.
 */
package app.feed;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;

import app.translator.ui.ResultBottomSheet;

import databinding.HistoryListBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FullScreenTextCallback implements Function1 {
    public final int index;
    public final TranslationHistoryFragment owner;

    public FullScreenTextCallback(TranslationHistoryFragment translationHistoryFragment, int i) {
        this.index = i;
        this.owner = translationHistoryFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.index;
        String str = (String) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "callback");
                boolean equals = str.equals("ACTION_FULL_SCREEN_TEXT");
                TranslationHistoryFragment translationHistoryFragment = this.owner;
                if (!equals) {
                    if (str.equals("dialog_dismissed")) {
                        // Clearing the reference lets dismissActionDialog skip this dialog later;
                        // the list is enabled again here, as it is in onResume.
                        translationHistoryFragment.actionDialog = null;
                        View recyclerView;
                        HistoryListBinding historyListBinding = translationHistoryFragment.binding;
                        if (historyListBinding != null && (recyclerView = historyListBinding.recyclerView) != null) {
                            recyclerView.setEnabled(true);
                        }
                        break;
                    }
                } else {
                    // The old sheet is dismissed first, so at most one full-screen sheet is
                    // referenced at a time.
                    translationHistoryFragment.dismissFullScreenDialog();
                    translationHistoryFragment.fullScreenDialog = new ResultBottomSheet(new FullScreenTextCallback(translationHistoryFragment, 1));
                    ExtensionFunctoinsKt.hideKeyboard(translationHistoryFragment);
                    // The new sheet is shown only while it is neither added nor visible; an
                    // exception from show is printed, and fullScreenDialog keeps the unshown
                    // sheet.
                    if (translationHistoryFragment.fullScreenDialog != null && !translationHistoryFragment.fullScreenDialog.isAdded() && translationHistoryFragment.fullScreenDialog != null && !translationHistoryFragment.fullScreenDialog.isVisible()) {
                        FragmentManager supportFragmentManager = translationHistoryFragment.requireActivity().getSupportFragmentManager();
                        try {
                            ResultBottomSheet resultBottomSheet = translationHistoryFragment.fullScreenDialog;
                            if (resultBottomSheet != null) {
                                resultBottomSheet.show(supportFragmentManager, "DIALOG_FULL_SCREEN_TEXT");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(str, "callback");
                // Dropping the reference means dismissFullScreenDialog will not touch a sheet that
                // has already closed.
                if (str.equals("dialog_dismissed")) {
                    this.owner.fullScreenDialog = null;
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
