package app.translator.ui;

import android.content.Context;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import app.history.adapter.HistoryAdapter;
import app.analytics.Analytics;
import app.collections.CollectionUtils;
import app.compat.ContextCompat;
import app.core.Unit;
import app.coroutines.Continuation;
import app.databinding.HistoryListBinding;
import app.databinding.LanguageItemBinding;
import app.databinding.LanguageSheetBinding;
import app.events.HistoryEvent;
import app.feed.ConversationHistoryFragment;
import app.flow.FlowCollector;
import app.intrinsics.CoroutineMarkers;
import app.launch.ClosedState;
import app.launch.StoreRunner;
import app.runtime.KotlinIntrinsics;
import app.session.ChangeType;
import app.session.SessionRepository;
import app.session.SessionState;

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
     * Picks which handler receives each emitted value. The target must match the type that case
     * casts it to.
     */
    public final int variant;
    public final Object target;

    public DispatchSuspendLambda(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invokeSuspend(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                String string = String.valueOf(((HistoryEvent) obj).text);
                ResultBottomSheet resultBottomSheet = (ResultBottomSheet) this.target;
                resultBottomSheet.getClass();
                try {
                    // The binding is read again before each use because it can be null once the
                    // view is gone. Any exception is printed and swallowed, so collection
                    // continues.
                    LanguageItemBinding languageItemBinding = resultBottomSheet.binding;
                    if (languageItemBinding != null) {
                        ExtensionFunctoinsKt.animateHideView((CircularProgressIndicator) languageItemBinding.progressIndicator, 0, 7);
                    }
                    LanguageItemBinding languageItemBinding2 = resultBottomSheet.binding;
                    if (languageItemBinding2 != null) {
                        // The close button ignores repeat taps within 600 ms and dismisses this
                        // sheet through DispatchLambda variant 0.
                        ExtensionFunctoinsKt.setDebouncedClickListener((ImageView) languageItemBinding2.closeButton, 600L, new DispatchLambda(resultBottomSheet, 0));
                    }
                    // Non-empty text is shown and pulsed. Empty text shows a toast only while the
                    // fragment is attached, then dismisses the sheet.
                    if (string.length() > 0) {
                        LanguageItemBinding languageItemBinding3 = resultBottomSheet.binding;
                        if (languageItemBinding3 != null) {
                            MaterialTextView materialTextView = (MaterialTextView) languageItemBinding3.resultText;
                            materialTextView.setText(string);
                        }
                        LanguageItemBinding languageItemBinding4 = resultBottomSheet.binding;
                        if (languageItemBinding4 != null) {
                            NestedScrollView nestedScrollView = (NestedScrollView) languageItemBinding4.resultScroll;
                            ExtensionFunctoinsKt.setVisible(nestedScrollView);
                            ExtensionFunctoinsKt.animatePulse(nestedScrollView, 0.95f, 1);
                        }
                    } else {
                        if (ExtensionFunctoinsKt.isFragmentAttached(resultBottomSheet) != null) {
                            Context toastContext = resultBottomSheet.requireContext();
                            KotlinIntrinsics.checkNotNullExpressionValue(toastContext, "requireContext(...)");
                            String string2 = ContextCompat.getString(resultBottomSheet.requireContext(), 2131951985);
                            KotlinIntrinsics.checkNotNullExpressionValue(string2, "getString(...)");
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
                Analytics.log("dataSharingViewModelNew->", String.valueOf(historyEvent));
                ((SpeakTargetDialog) this.target).selectedHistory = historyEvent.historyModel;
                return Unit.INSTANCE;
            case 2:
                List<ConversationHistoryModel> list = (List) obj;
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : list) {
                    ConversationHistoryModel conversationHistoryModel = (ConversationHistoryModel) obj2;
                    conversationHistoryModel.getId();
                    // Keeps a conversation only if its first chat has both language codes.
                    // Conversations with no chats are dropped.
                    if (!conversationHistoryModel.getChats().isEmpty() && ((ConversionChatModel) conversationHistoryModel.getChats().get(0)).getCodeFirst() != null && ((ConversionChatModel) conversationHistoryModel.getChats().get(0)).getCodeSecond() != null) {
                        arrayList.add(obj2);
                    }
                }
                ConversationHistoryFragment conversationHistoryFragment = (ConversationHistoryFragment) this.target;
                HistoryListBinding historyListBinding = conversationHistoryFragment.binding;
                // The loading view is hidden before the empty or non-empty branch runs.
                if (historyListBinding != null) {
                    ExtensionFunctoinsKt.setGone(historyListBinding.loadingView);
                }
                // If filtering leaves nothing, the list is released, even when the incoming list
                // was not empty.
                if (arrayList.isEmpty()) {
                    Analytics.logEvent("record_history_conv_empty", "", "");
                    ConversationHistoryFragment.releaseList(conversationHistoryFragment);
                } else {
                    Analytics.logEvent("record_history_conv_not_empty", "", "");
                    HistoryListBinding historyListBinding2 = conversationHistoryFragment.binding;
                    if (historyListBinding2 != null) {
                        ExtensionFunctoinsKt.setGone(historyListBinding2.emptyView);
                    }
                    HistoryListBinding historyListBinding3 = conversationHistoryFragment.binding;
                    if (historyListBinding3 != null) {
                        ExtensionFunctoinsKt.setVisible(historyListBinding3.historyList);
                    }
                    HistoryAdapter historyAdapter = conversationHistoryFragment.adapter;
                    if (historyAdapter != null) {
                        historyAdapter.items = CollectionUtils.toList(arrayList);
                        historyAdapter.notifyItemsChanged();
                    }
                }
                return Unit.INSTANCE;
            case 3:
                // The status image is hidden in both branches. The action view is hidden for an
                // empty list and animated into view otherwise.
                if (((List) obj).isEmpty()) {
                    RecordHostFragment recordHostFragment = (RecordHostFragment) this.target;
                    LanguageSheetBinding languageSheetBinding = recordHostFragment.binding;
                    if (languageSheetBinding != null) {
                        ExtensionFunctoinsKt.setGone((ImageView) languageSheetBinding.statusImage);
                    }
                    LanguageSheetBinding languageSheetBinding2 = recordHostFragment.binding;
                    if (languageSheetBinding2 != null) {
                        ExtensionFunctoinsKt.setGone(languageSheetBinding2.actionView);
                    }
                } else {
                    RecordHostFragment recordHostFragment2 = (RecordHostFragment) this.target;
                    LanguageSheetBinding languageSheetBinding3 = recordHostFragment2.binding;
                    if (languageSheetBinding3 != null) {
                        ExtensionFunctoinsKt.setGone((ImageView) languageSheetBinding3.statusImage);
                    }
                    LanguageSheetBinding languageSheetBinding4 = recordHostFragment2.binding;
                    if (languageSheetBinding4 != null) {
                        ExtensionFunctoinsKt.animateShowView$default(languageSheetBinding4.actionView, 0L, 3);
                    }
                }
                return Unit.INSTANCE;
            case 4:
                Unit unit = (Unit) obj;
                StoreRunner storeRunner = (StoreRunner) this.target;
                // Once the store is closed, new emissions are ignored and no state is read.
                if (storeRunner.stateHolder.getState() instanceof ClosedState) {
                    return Unit.INSTANCE;
                }
                Object result = StoreRunner.readState(storeRunner, true, continuation);
                return result == CoroutineMarkers.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            case 5:
                HistoryEvent detectionEvent = (HistoryEvent) obj;
                String str = detectionEvent.sourceText;
                // A missing source text is stored as an empty string, so sourceText is never set
                // to null here.
                if (str == null) {
                    str = "";
                }
                TextDetectionFragment textDetectionFragment = (TextDetectionFragment) this.target;
                textDetectionFragment.sourceText = str;
                textDetectionFragment.imageUri = detectionEvent.imageUri;
                return Unit.INSTANCE;
            default:
                SessionState sessionState = (SessionState) obj;
                SessionRepository sessionRepository = (SessionRepository) this.target;
                sessionRepository.getClass();
                KotlinIntrinsics.checkNotNullParameter(sessionState, "<set-?>");
                // The new state is stored before listeners are notified, so they read it when
                // called. Listeners are notified with the new state's session id.
                sessionRepository.sessionState = sessionState;
                Object notifyResult = SessionRepository.notifyListeners(sessionRepository, sessionState.details.sessionId, ChangeType.GENERAL, continuation);
                return notifyResult == CoroutineMarkers.COROUTINE_SUSPENDED ? notifyResult : Unit.INSTANCE;
        }
    }
}
