/*
 * Runs one of two actions on the document viewer's current page, chosen by kind: 0 hands the page
 * text to the translation screen, and any other value copies it to the clipboard. Both actions
 * share the same guards. Nothing happens while the loading view is visible, when the fragment's
 * currentPosition is negative, or when that position is not below the size of pageItems. A page
 * whose stored text equals the reading_content string shows a toast with that string and goes no
 * further. Exceptions inside the body are printed and dropped, and each path that finishes returns
 * Unit.INSTANCE.
 */
package app.readfiles.tasks;

import android.content.Context;
import android.view.View;

import analytics.Analytics;
import base.Unit;
import com.example.all_languages_translator_ga_new.R;
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.read_files.DocToTextFragment;
import compat.ContextCompat;
import databinding.DocToTextBinding;
import functions.EventCallback;
import intrinsics.KotlinIntrinsics;
import navigation.PreferencesHolder;
import viewmodel.ConversationHistoryStore;

import java.util.ArrayList;

public final class CopyTranslateClickListener implements EventCallback {
    /**
     * Chooses the action and is fixed at construction: 0 means translate, and every other value
     * means copy.
     */
    public final int kind;
    public final DocToTextBinding binding;
    public final DocToTextFragment fragment;

    public CopyTranslateClickListener(DocToTextBinding docToTextBinding, DocToTextFragment docToTextFragment, int i) {
        this.kind = i;
        this.binding = docToTextBinding;
        this.fragment = docToTextFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        DocToTextBinding viewBinding = this.binding;
        DocToTextFragment docToTextFragment = this.fragment;
        switch (i) {
            case 0:
                // The argument must be the clicked View. This check sits before the try block, so
                // a null argument throws out of invoke and is not caught by the catch below.
                KotlinIntrinsics.checkNotNullParameter((View) obj, "it");
                try {
                    // A visibility of 0 is View.VISIBLE, so a showing loading view blocks the
                    // action. A negative position means no page is selected yet.
                    if (viewBinding.loadingView.getVisibility() == 0 || docToTextFragment.currentPosition < 0) {
                        return Unit.INSTANCE;
                    }
                    ArrayList arrayList = docToTextFragment.pageItems;
                    // If the position is at or past the end, the click falls through to return
                    // Unit with no toast. For example, position 3 with 3 loaded pages does
                    // nothing.
                    if (docToTextFragment.currentPosition < arrayList.size()) {
                        Object obj2 = arrayList.get(docToTextFragment.currentPosition);
                        KotlinIntrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                        String str = (String) obj2;
                        // A page still being read holds only the placeholder text.
                        if (str.equals(docToTextFragment.getString(R.string.reading_content))) {
                            Context requireContext = docToTextFragment.requireContext();
                            KotlinIntrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                            // The toast repeats the same reading_content string, read again
                            // through ContextCompat rather than reused from the comparison above.
                            String string = ContextCompat.getString(docToTextFragment.requireContext(), R.string.reading_content);
                            KotlinIntrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            ExtensionFunctoinsKt.showToast(requireContext, 0, string);
                        } else {
                            Analytics.logEvent("document_viewer_translate_click", "", "");
                            ((ConversationHistoryStore) docToTextFragment.viewModel.getValue()).setSourceText(str);
                            try {
                                // A navigation failure gets its own catch. It is printed here, the
                                // source text set above stays in place, and the click still
                                // returns Unit.
                                PreferencesHolder.navigate(docToTextFragment, R.id.action_saved_to_translation, null, 62);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    return Unit.INSTANCE;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return Unit.INSTANCE;
                }
            default:
                // Same null check and guards as case 0. Only the action in the final else branch
                // differs.
                KotlinIntrinsics.checkNotNullParameter((View) obj, "it");
                try {
                    if (viewBinding.loadingView.getVisibility() == 0 || docToTextFragment.currentPosition < 0) {
                        return Unit.INSTANCE;
                    }
                    ArrayList arrayList2 = docToTextFragment.pageItems;
                    if (docToTextFragment.currentPosition < arrayList2.size()) {
                        Object obj3 = arrayList2.get(docToTextFragment.currentPosition);
                        KotlinIntrinsics.checkNotNullExpressionValue(obj3, "get(...)");
                        String str2 = (String) obj3;
                        // The same placeholder test as case 0, so a page that is still being read
                        // is never copied.
                        if (str2.equals(docToTextFragment.getString(R.string.reading_content))) {
                            Context requireContext2 = docToTextFragment.requireContext();
                            KotlinIntrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                            String string2 = ContextCompat.getString(docToTextFragment.requireContext(), R.string.reading_content);
                            KotlinIntrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                            ExtensionFunctoinsKt.showToast(requireContext2, 0, string2);
                        } else {
                            Analytics.logEvent("document_viewer_copy_clicked", "", "");
                            Context requireContext3 = docToTextFragment.requireContext();
                            KotlinIntrinsics.checkNotNullExpressionValue(requireContext3, "requireContext(...)");
                            // Copies the full page text as stored in pageItems, without changing
                            // it.
                            ExtensionFunctoinsKt.copyToClipboard(requireContext3, str2);
                        }
                    }
                    return Unit.INSTANCE;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return Unit.INSTANCE;
                }
        }
    }
}
