/*
 * Serves as one Kotlin one-argument callback shared by several screens. switching_field picks the
 * behaviour, and receiver and argument hold the two objects that behaviour needs. Click cases take
 * the clicked View, cases 1 and 4 take a Throwable, the insert cases take an SQLiteConnection, and
 * the last case takes MutablePreferences. Every case returns Unit except the preferences write,
 * which returns null. The delete sheet uses case 0 as its delete button action, with the action
 * string built in LoadButtonsCoroutine passed as argument.
 */
package app.translator.ui;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.MediatorLiveData;

import app.chat.ui.ConversationAdapter;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function3;
import app.history.adapter.HistoryAdapter;
import app.history.adapter.HistoryViewHolder;
import app.history.db.DictionaryWordDao;
import app.history.db.TranslationHistoryDao;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.MutablePreferences;
import app.voice.conversation.VoiceConversationActionRunner;
import callbacks.RunnableCallback;
import com.example.all_languages_translator_ga_new.data.source.local.entities.DictionaryWord;
import com.example.all_languages_translator_ga_new.data.source.local.entities.TranslationHistory;
import com.example.all_languages_translator_ga_new.domain.models.ConversationHistoryModel;
import com.example.all_languages_translator_ga_new.domain.models.ConversionChatModel;
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;
import kotlin.jvm.functions.Function1;
import android.os.Handler;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickAction implements Function1 {
    /**
     * All three fields are final and set only in the constructor, so an instance keeps one
     * behaviour for its whole life. Any value other than 0 to 10 falls through to the preferences
     * write.
     */
    public final int switching_field;
    /**
     * Its type depends on the case: the sheet in case 0, a Handler in case 1, an adapter in cases
     * 2 and 3, a DAO in cases 7 and 8, a Dialog in cases 9 and 10, and a Preferences.Key in the
     * default.
     */
    public final Object receiver;
    /**
     * The second object for the case, such as the action string in case 0, the entity to insert in
     * cases 7 and 8, or the string value in the default.
     */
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
                // The action string is sent before the sheet is dismissed. Dismissal makes the
                // sheet's onDismiss send "dialog_dismissed", so the callback sees the action first
                // and the dismissal notice second.
                deleteConfirmBottomSheet.callback.invoke((String) this.argument);
                deleteConfirmBottomSheet.dismiss();
                return Unit.INSTANCE;
            case 1:
                Throwable error = (Throwable) obj;
                ((Handler) this.receiver).removeCallbacks((Runnable) this.argument);
                return Unit.INSTANCE;
            case 2:
                View it2 = (View) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                HistoryAdapter historyAdapter = (HistoryAdapter) this.receiver;
                ConversationHistoryModel conversationHistoryModel = (ConversationHistoryModel) this.argument;
                try {
                    ((Function3) historyAdapter.listener).invoke("ACTION_NAVIGATE", Boolean.FALSE, conversationHistoryModel.getId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            case 3:
                View it3 = (View) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                HistoryViewHolder historyViewHolder = (HistoryViewHolder) this.argument;
                HistoryAdapter historyAdapter2 = (HistoryAdapter) this.receiver;
                // With an empty list there is nothing to delete, so the click is ignored.
                if (!historyAdapter2.items.isEmpty()) {
                    try {
                        // The flag tells the listener whether this was the last item
                        boolean z = historyAdapter2.items.size() <= 1;
                        // With 1 item the flag is true; with 3 it is false. The item is read
                        // before it is removed, so the listener gets the id of the clicked row.
                        ConversationHistoryModel conversationHistoryModel2 = (ConversationHistoryModel) historyAdapter2.items.get(historyViewHolder.getBindingAdapterPosition());
                        ((Function3) historyAdapter2.listener).invoke("ACTION_DELETE", z, conversationHistoryModel2.getId());
                        // Removal and both notifications come after the listener call.
                        // notifyItemRangeChanged over the whole remaining list makes every row
                        // rebind with its new position.
                        historyAdapter2.items.remove(historyViewHolder.getBindingAdapterPosition());
                        historyAdapter2.notifyItemRemoved(historyViewHolder.getBindingAdapterPosition());
                        historyAdapter2.notifyItemRangeChanged(0, historyAdapter2.items.size());
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                return Unit.INSTANCE;
            case 4:
                Throwable error2 = (Throwable) obj;
                // getClass() throws NullPointerException only when argument is null. Otherwise the
                // deferred is completed with null, and the error is not used.
                this.argument.getClass();
                ((CompletableDeferred) this.receiver).complete(null);
                return Unit.INSTANCE;
            case 5:
                View it4 = (View) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                ((ConversationAdapter) this.receiver).onFirstLanguageClick.invoke(((ConversionChatModel) this.argument).getLangSecond());
                return Unit.INSTANCE;
            case 6:
                // Applies the ConversationQueryFunction in argument to the input and pushes the
                // result into the MediatorLiveData. Under the LiveData rules, setValue must be
                // called on the main thread.
                Object result = ((ConversationQueryFunction) this.argument).invoke(obj);
                ((MediatorLiveData) this.receiver).setValue(result);
                return Unit.INSTANCE;
            case 7:
                SQLiteConnection _connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                ((DictionaryWordDao) this.receiver).insertAdapter.insert(_connection, (DictionaryWord) this.argument);
                return Unit.INSTANCE;
            case 8:
                SQLiteConnection _connection2 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection2, "_connection");
                ((TranslationHistoryDao) this.receiver).insertAdapter.insert(_connection2, (TranslationHistory) this.argument);
                return Unit.INSTANCE;
            case 9:
                View it5 = (View) obj;
                Dialog dialog = ExtensionFunctoinsKt.currentDialog;
                Intrinsics.checkNotNullParameter(it5, "it");
                ((Dialog) this.receiver).dismiss();
                ((VoiceConversationActionRunner) this.argument).run();
                return Unit.INSTANCE;
            case 10:
                View it6 = (View) obj;
                Dialog dialog2 = ExtensionFunctoinsKt.currentDialog;
                Intrinsics.checkNotNullParameter(it6, "it");
                ((Dialog) this.receiver).dismiss();
                ((VoiceConversationActionRunner) this.argument).run();
                return Unit.INSTANCE;
            default:
                MutablePreferences writer = (MutablePreferences) obj;
                Preferences.Key key = (Preferences.Key) this.receiver;
                // getClass() throws NullPointerException if the key is null, before anything is
                // written.
                key.getClass();
                String str = (String) this.argument;
                writer.set(key, str);
                // A preferences edit: the key gets the value. This case returns null rather than Unit.
                return null;
        }
    }
}
