package app.translator.ui;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.I_2;

import app.chat.ui.ConversationAdapter;
import app.database.sql.SqlConnection;
import app.favourites.jobs.ActionHandler;
import app.history.adapter.HistoryAdapter;
import app.history.adapter.HistoryViewHolder;
import app.history.db.DictionaryWordDao;
import app.history.db.TranslationHistoryDao;
import app.preferences2.PreferenceKey;
import app.preferences2.PreferenceWriter;
import app.voice.conversation.VoiceConversationActionRunner;
import callbacks.RunnableCallback;
import com.example.all_languages_translator_ga_new.data.source.local.entities.DictionaryWord;
import com.example.all_languages_translator_ga_new.data.source.local.entities.TranslationHistory;
import com.example.all_languages_translator_ga_new.domain.models.ConversationHistoryModel;
import com.example.all_languages_translator_ga_new.domain.models.ConversionChatModel;
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import core.UnitResult;
import emitters.ErrorEmitter;
import emitters.ResultEmitter;
import functions.EventCallback;
import host.ViewHolderHost;
import kotlin.jvm.internal.Intrinsics;
import v4.PreferenceStore;

/**
 * The types of receiver and argument depend on switching_field. A mismatch with the case's casts
 * throws ClassCastException when invoked.
 */
public final class ActionClickAction implements EventCallback {
    public final int switching_field;
    public final Object receiver;
    public final Object argument;

    public ActionClickAction(int i, Object obj, Object obj2) {
        this.switching_field = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                View it = (View) obj;
                DeleteConfirmBottomSheet deleteConfirmBottomSheet = (DeleteConfirmBottomSheet) this.receiver;
                // The callback receives the action string before dismiss(). onDismiss then sends
                // "dialog_dismissed", so one delete tap reaches the callback twice.
                deleteConfirmBottomSheet.callback.invoke((String) this.argument);
                deleteConfirmBottomSheet.dismiss();
                return UnitResult.INSTANCE;
            case 1:
                Throwable error = (Throwable) obj;
                ((ViewHolderHost) this.receiver).handler.removeCallbacks((RunnableCallback) this.argument);
                return UnitResult.INSTANCE;
            case 2:
                View it2 = (View) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                HistoryAdapter historyAdapter = (HistoryAdapter) this.receiver;
                ConversationHistoryModel conversationHistoryModel = (ConversationHistoryModel) this.argument;
                try {
                    ((ActionHandler) historyAdapter.listener).onAction("ACTION_NAVIGATE", Boolean.FALSE, conversationHistoryModel.getId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return UnitResult.INSTANCE;
            case 3:
                View it3 = (View) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                HistoryViewHolder historyViewHolder = (HistoryViewHolder) this.argument;
                HistoryAdapter historyAdapter2 = (HistoryAdapter) this.receiver;
                if (!historyAdapter2.items.isEmpty()) {
                    try {
                        // The flag tells the listener whether this was the last item
                        boolean z = historyAdapter2.items.size() <= 1;
                        ConversationHistoryModel conversationHistoryModel2 = (ConversationHistoryModel) historyAdapter2.items.get(historyViewHolder.b());
                        ((ActionHandler) historyAdapter2.listener).onAction("ACTION_DELETE", z, conversationHistoryModel2.getId());
                        historyAdapter2.items.remove(historyViewHolder.b());
                        historyAdapter2.a.e(historyViewHolder.b());
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                return UnitResult.INSTANCE;
            case 4:
                Throwable error2 = (Throwable) obj;
                ((ErrorEmitter) this.argument).getClass();
                ((ResultEmitter) this.receiver).emit(null);
                return UnitResult.INSTANCE;
            case 5:
                View it4 = (View) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                ((ConversationAdapter) this.receiver).onFirstLanguageClick.invoke(((ConversionChatModel) this.argument).getLangSecond());
                return UnitResult.INSTANCE;
            case 6:
                // Delegates to a ConversationQueryFunction and forwards its result to j.
                Object result = ((ConversationQueryFunction) this.argument).invoke(obj);
                ((I_2) this.receiver).j(result);
                return UnitResult.INSTANCE;
            case 7:
                SqlConnection _connection = (SqlConnection) obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                ((DictionaryWordDao) this.receiver).insertAdapter.insert(_connection, (DictionaryWord) this.argument);
                return UnitResult.INSTANCE;
            case 8:
                SqlConnection _connection2 = (SqlConnection) obj;
                Intrinsics.checkNotNullParameter(_connection2, "_connection");
                ((TranslationHistoryDao) this.receiver).insertAdapter.insert(_connection2, (TranslationHistory) this.argument);
                return UnitResult.INSTANCE;
            case 9:
                View it5 = (View) obj;
                Dialog dialog = ExtensionFunctoinsKt.currentDialog;
                Intrinsics.checkNotNullParameter(it5, "it");
                ((Dialog) this.receiver).dismiss();
                ((VoiceConversationActionRunner) this.argument).run();
                return UnitResult.INSTANCE;
            case 10:
                View it6 = (View) obj;
                Dialog dialog2 = ExtensionFunctoinsKt.currentDialog;
                Intrinsics.checkNotNullParameter(it6, "it");
                ((Dialog) this.receiver).dismiss();
                ((VoiceConversationActionRunner) this.argument).run();
                return UnitResult.INSTANCE;
            default:
                PreferenceWriter writer = (PreferenceWriter) obj;
                PreferenceStore preferenceStore = (PreferenceStore) this.receiver;
                preferenceStore.getClass();
                PreferenceKey key = PreferenceStore.storedKey;
                String str = (String) this.argument;
                writer.put(key, str);
                // afterWrite receives the same writer and value after the key is written. This
                // case returns null rather than Unit.
                preferenceStore.afterWrite(writer, str);
                return null;
        }
    }
}
