/*
 * Collects values from coroutine flows and passes each to a handler chosen by the integer variant,
 * acting on the stored target. Handlers show a translation result in a bottom sheet, store the
 * selected history entry, filter and list conversation history, toggle record-screen icons and
 * keep detected text with its image. emit does all its work synchronously and returns Unit without
 * suspending, so the continuation is never used. Views are reached through nullable bindings
 * checked on every access, so an emission after a view is gone skips those updates.
 */
package app.translator.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import app.history.adapter.HistoryAdapter;
import analytics.Analytics;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import databinding.HistoryListBinding;
import databinding.FullScreenTextBinding;
import bindings.LanguageSheetBinding;
import events.HistoryEvent;
import app.feed.ConversationHistoryFragment;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;

import com.example.all_languages_translator_ga_new.domain.models.ConversationHistoryModel;
import com.example.all_languages_translator_ga_new.domain.models.ConversionChatModel;
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.record_history.RecordHostFragment;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.text_detection_fragment.TextDetectionFragment;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

/* Shared flow collector; the variant selects which handler receives each emitted value. */
public final class DispatchSuspendLambda implements FlowCollector {

    /**
     * Picks the case run by emit; any value above 5 reaches default and throws.
     */
    public final int variant;
    /**
     * Receiver for the chosen handler, cast to that case's type, e.g. variant 2 needs a
     * ConversationHistoryFragment.
     */
    public final Object target;

    /**
     * Same argument order as DispatchLambda: target first, then variant.
     */
    public DispatchSuspendLambda(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                // String.valueOf turns a null text into the four-letter string null, which counts
                // as non-empty below and is displayed.
                String string = String.valueOf(((HistoryEvent) obj).text);
                ResultBottomSheet resultBottomSheet = (ResultBottomSheet) this.target;
                resultBottomSheet.getClass();
                try {
                    // Each view access re-reads _binding, so once the sheet's view is destroyed
                    // the remaining updates are skipped; any other exception is printed and
                    // swallowed.
                    FullScreenTextBinding languageItemBinding = resultBottomSheet._binding;
                    if (languageItemBinding != null) {
                        ExtensionFunctoinsKt.animateHideView((CircularProgressIndicator) languageItemBinding.progressIndicator, View.GONE);
                    }
                    FullScreenTextBinding languageItemBinding2 = resultBottomSheet._binding;
                    if (languageItemBinding2 != null) {
                        // The close button is wired only when a result arrives, with a 600 ms
                        // debounce; its click runs DispatchLambda variant 0, which dismisses this
                        // sheet.
                        ExtensionFunctoinsKt.setDebouncedClickListener((ImageView) languageItemBinding2.closeButton, 600L, new DispatchLambda(resultBottomSheet, 0));
                    }
                    // Non-empty text is shown and its scroll area revealed with a pulse animation;
                    // empty text shows a toast only while the fragment is attached, then closes
                    // the sheet either way.
                    if (string.length() > 0) {
                        FullScreenTextBinding languageItemBinding3 = resultBottomSheet._binding;
                        if (languageItemBinding3 != null) {
                            MaterialTextView materialTextView = (MaterialTextView) languageItemBinding3.resultText;
                            materialTextView.setText(string);
                        }
                        FullScreenTextBinding languageItemBinding4 = resultBottomSheet._binding;
                        if (languageItemBinding4 != null) {
                            NestedScrollView nestedScrollView = (NestedScrollView) languageItemBinding4.resultScroll;
                            ExtensionFunctoinsKt.setVisible(nestedScrollView);
                            ExtensionFunctoinsKt.animatePulse(nestedScrollView, 0.95f);
                        }
                    } else {
                        if (ExtensionFunctoinsKt.isFragmentAttached(resultBottomSheet) != null) {
                            Context toastContext = resultBottomSheet.requireContext();
                            Intrinsics.checkNotNullExpressionValue(toastContext, "requireContext(...)");
                            String string2 = ContextCompat.getString(resultBottomSheet.requireContext(), 2131951985);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                            ExtensionFunctoinsKt.showToast(toastContext, 0, string2);
                        }
                        resultBottomSheet.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            case 1:
                HistoryEvent historyEvent = (HistoryEvent) obj;
                // The event is logged before its history model is kept on the dialog for later
                // use.
                Analytics.log("dataSharingViewModelNew->", String.valueOf(historyEvent));
                ((SpeakTargetDialog) this.target).selectedHistory = historyEvent.historyModel;
                return Unit.INSTANCE;
            case 2:
                List<ConversationHistoryModel> list = (List) obj;
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : list) {
                    ConversationHistoryModel conversationHistoryModel = (ConversationHistoryModel) obj2;
                    conversationHistoryModel.getId();
                    // A conversation is kept only if it has chats and its first chat has both
                    // language codes; e.g. three entries where one has no chats yield two.
                    if (!conversationHistoryModel.getChats().isEmpty() && ((ConversionChatModel) conversationHistoryModel.getChats().get(0)).getCodeFirst() != null && ((ConversionChatModel) conversationHistoryModel.getChats().get(0)).getCodeSecond() != null) {
                        arrayList.add(obj2);
                    }
                }
                ConversationHistoryFragment conversationHistoryFragment = (ConversationHistoryFragment) this.target;
                HistoryListBinding historyListBinding = conversationHistoryFragment.binding;
                if (historyListBinding != null) {
                    // The progress bar is hidden whatever the result, before the empty and
                    // non-empty paths split.
                    ExtensionFunctoinsKt.setGone(historyListBinding.progressBar);
                }
                // An empty filtered list hands off to releaseList; otherwise the placeholder group
                // is hidden and the list shown.
                if (arrayList.isEmpty()) {
                    Analytics.logEvent("record_history_conv_empty", "", "");
                    ConversationHistoryFragment.releaseList(conversationHistoryFragment);
                } else {
                    Analytics.logEvent("record_history_conv_not_empty", "", "");
                    HistoryListBinding historyListBinding2 = conversationHistoryFragment.binding;
                    if (historyListBinding2 != null) {
                        ExtensionFunctoinsKt.setGone(historyListBinding2.group);
                    }
                    HistoryListBinding historyListBinding3 = conversationHistoryFragment.binding;
                    if (historyListBinding3 != null) {
                        ExtensionFunctoinsKt.setVisible(historyListBinding3.recyclerView);
                    }
                    HistoryAdapter historyAdapter = conversationHistoryFragment.adapter;
                    if (historyAdapter != null) {
                        // The adapter gets its own copy of the filtered list and redraws every
                        // row; a null adapter leaves the visible list unchanged.
                        historyAdapter.items = new ArrayList(arrayList);
                        historyAdapter.notifyDataSetChanged();
                    }
                }
                return Unit.INSTANCE;
            case 3:
                // The second icon is hidden in both branches; the first is hidden for an empty
                // list and faded in over 100 ms otherwise.
                if (((List) obj).isEmpty()) {
                    RecordHostFragment recordHostFragment = (RecordHostFragment) this.target;
                    LanguageSheetBinding languageSheetBinding = recordHostFragment.binding;
                    if (languageSheetBinding != null) {
                        ExtensionFunctoinsKt.setGone((ImageView) languageSheetBinding.secondIcon);
                    }
                    LanguageSheetBinding languageSheetBinding2 = recordHostFragment.binding;
                    if (languageSheetBinding2 != null) {
                        ExtensionFunctoinsKt.setGone(languageSheetBinding2.firstIcon);
                    }
                } else {
                    RecordHostFragment recordHostFragment2 = (RecordHostFragment) this.target;
                    LanguageSheetBinding languageSheetBinding3 = recordHostFragment2.binding;
                    if (languageSheetBinding3 != null) {
                        ExtensionFunctoinsKt.setGone((ImageView) languageSheetBinding3.secondIcon);
                    }
                    LanguageSheetBinding languageSheetBinding4 = recordHostFragment2.binding;
                    if (languageSheetBinding4 != null) {
                        ExtensionFunctoinsKt.animateShowView(languageSheetBinding4.firstIcon, 100L);
                    }
                }
                return Unit.INSTANCE;
            case 4:
                // A library's own lambda (DataStore's update collector), merged here by the shrinker; it reads the store's
                // private state, which no public DataStore API offers.
                throw new UnsupportedOperationException("DataStore");
            case 5:
                HistoryEvent detectionEvent = (HistoryEvent) obj;
                String str = detectionEvent.sourceText;
                // A missing source text becomes an empty string, so the fragment's sourceText is
                // never set to null here.
                if (str == null) {
                    str = "";
                }
                TextDetectionFragment textDetectionFragment = (TextDetectionFragment) this.target;
                textDetectionFragment.sourceText = str;
                // The image URI is copied as is and may be null.
                textDetectionFragment.imageUri = detectionEvent.imageUri;
                return Unit.INSTANCE;
            default:
                // A library's own lambda (Firebase sessions), merged here by the shrinker; that library is not in this build.
                throw new UnsupportedOperationException("Firebase sessions");
        }
    }
}
