/*
 * Dispatches the single callback method f to one of four behaviours chosen by kind, casting the
 * three untyped fields to whatever that branch expects. Kinds 0 and 2 react to a dismissal string
 * from the text or voice translation fragment: they clear that fragment's dialog reference and
 * pass a new job to J6.y_2.t. Kind 1 toggles audio playback for one chat row in a
 * ConversationAdapter. Any other kind, including the 3 set by the query constructor, reads one
 * conversation history row through the G0.a passed to f.
 */
package app.texttranslation.tasks;

import app.chat.ui.ChatViewHolder;
import app.chat.ui.ConversationAdapter;
import app.history.converter.ConversationHistoryConverter;
import app.history.db.ConversationDao;
import app.lorlelin.DialogDismissHandler;

import android.view.View;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.y_2;

import com.example.all_languages_translator_ga_new.data.source.local.entities.ConversationHistory;
import com.example.all_languages_translator_ga_new.domain.models.ConversionChatModel;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.text_translation.TextTranslationFragment;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.voice_translation.VoiceTranslatorFragment;

import j6.x_2;

import java.util.List;

public final class ChatTranslationHandler implements x6.l_2 {
    /**
     * Selects the branch in f; every value other than 0, 1 and 2 reaches the query branch.
     */
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    /**
     * Argument types must fit kind. For 0 and 2, target is the fragment and first and second are
     * strings. For 1, target is the row's ConversionChatModel, first its ConversationAdapter and
     * second its ChatViewHolder. A mismatch fails only as a ClassCastException once f runs.
     */
    public ChatTranslationHandler(Object target, Object first, Object second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    /** Looks up the conversation history row with the given date and session time. */
    public ChatTranslationHandler(String dateTime, String sessionTime, ConversationDao dao) {
        // Fixed to 3 so f takes the query branch, with dateTime and sessionTime bound as the two
        // query parameters.
        this.kind = 3;
        this.first = dateTime;
        this.second = sessionTime;
        this.target = dao;
    }

    @Override
    public final Object f(Object value) {
        switch (this.kind) {
            case 0:
                String it = (String) value;
                y6.k_2.f(it, "callback");
                // Any other callback string leaves the fragment untouched and returns x_2.a at
                // once.
                if (it.equals("dialog_dismissed")) {
                    TextTranslationFragment textTranslationFragment = (TextTranslationFragment) this.target;
                    textTranslationFragment.languageDialog = null;
                    textTranslationFragment.isLoaded = true;
                    y_2 viewLifecycleOwner = textTranslationFragment.getViewLifecycleOwner();
                    y6.k_2.e(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                    // The job receives first and second cast to String, so for kind 0 both must be
                    // strings or null.
                    J6.y_2.t(e0_2.g(viewLifecycleOwner), null, null, new TranslateInputJob((TextTranslationFragment) this.target, (String) this.first, (String) this.second, null), 3);
                }
                return x_2.a;
            case 1:
                View it2 = (View) value;
                y6.k_2.f(it2, "it");
                try {
                    // A row whose getLangSecond is empty ignores the tap entirely.
                    if (((ConversionChatModel) this.target).getLangSecond().length() > 0) {
                        // Example: with playingPosition 2, a tap on row 5 whose state is not "on"
                        // sets row 2 off, marks row 5 loading, calls onPlayClick and stores 5. A
                        // later tap on row 5 once it is "on" sets it off and calls onStopPlaying.
                        if (y6.k_2.a(((ConversionChatModel) this.target).getPlayingSt(), "on")) {
                            ((ConversionChatModel) this.target).setPlayingSt("off");
                            ((ConversationAdapter) this.first).d(((ChatViewHolder) this.second).b());
                            ((ConversationAdapter) this.first).onStopPlaying.a();
                        } else {
                            // Stop the item that is currently playing before starting another one
                            if (((ConversationAdapter) this.first).playingPosition != -1 && ((ConversationAdapter) this.first).playingPosition != ((ChatViewHolder) this.second).b()) {
                                ((ConversionChatModel) ((ConversationAdapter) this.first).chatList.get(((ConversationAdapter) this.first).playingPosition)).setPlayingSt("off");
                                ((ConversationAdapter) this.first).d(((ConversationAdapter) this.first).playingPosition);
                            }
                            ((ConversionChatModel) this.target).setPlayingSt("loading");
                            ((ConversationAdapter) this.first).d(((ChatViewHolder) this.second).b());
                            ((ConversationAdapter) this.first).onPlayClick.f((ConversionChatModel) this.target);
                            ((ConversationAdapter) this.first).playingPosition = ((ChatViewHolder) this.second).b();
                        }
                    }
                } catch (Exception e) {
                    // An out-of-range playingPosition in chatList.get, or a failing callback, ends
                    // up here and is printed, leaving row states as far as they got.
                    e.printStackTrace();
                }
                return x_2.a;
            case 2:
                if (y6.k_2.a((String) value, "dialog_dismissed")) {
                    VoiceTranslatorFragment voiceTranslatorFragment = (VoiceTranslatorFragment) this.target;
                    voiceTranslatorFragment.loadingDialog = null;
                    J6.y_2.t(e0_2.g(voiceTranslatorFragment), O6.n_2.a, null, new DialogDismissHandler((VoiceTranslatorFragment) this.target, (String) this.first, (String) this.second, null), 2);
                }
                return x_2.a;
            default:
                G0.a _connection = (G0.a) value;
                y6.k_2.f(_connection, "_connection");
                // LIMIT 1 keeps at most one row, even when several rows share the same dateTime
                // and sessionTime.
                G0.c_2 _stmt = _connection.S("SELECT * FROM conversation_history WHERE dateTime = ? AND sessionTime = ? LIMIT 1");
                try {
                    _stmt.r(1, (String) this.first);
                    _stmt.r(2, (String) this.second);
                    int _columnIndexOfId = q7.b_2.s(_stmt, "id");
                    int _columnIndexOfConversationType = q7.b_2.s(_stmt, "conversationType");
                    int _columnIndexOfEnglishDate = q7.b_2.s(_stmt, "englishDate");
                    int _columnIndexOfDateTime = q7.b_2.s(_stmt, "dateTime");
                    int _columnIndexOfSessionTime = q7.b_2.s(_stmt, "sessionTime");
                    int _columnIndexOfChats = q7.b_2.s(_stmt, "chats");
                    int _columnIndexOfChangeViewType = q7.b_2.s(_stmt, "changeViewType");
                    ConversationHistory conversationHistory = null;
                    // A row is built only when P() returns true; otherwise conversationHistory
                    // stays null and null is returned.
                    if (_stmt.P()) {
                        String conversationType = _stmt.D(_columnIndexOfConversationType);
                        String englishDate = _stmt.D(_columnIndexOfEnglishDate);
                        String dateTime = _stmt.D(_columnIndexOfDateTime);
                        String sessionTime = _stmt.D(_columnIndexOfSessionTime);
                        String chatsJson = _stmt.D(_columnIndexOfChats);
                        // The chats column is read as text and converted into the list of
                        // ConversionChatModel that the entity holds.
                        List<ConversionChatModel> chats = ConversationHistoryConverter.toChatList(chatsJson);
                        // The id is read as a long and cast to int, which keeps only the low 32
                        // bits if a stored value exceeds int range.
                        ConversationHistory history = new ConversationHistory((int) _stmt.getLong(_columnIndexOfId), conversationType, englishDate, dateTime, sessionTime, chats);
                        // changeViewType is not a constructor argument, so it is set after
                        // construction.
                        history.setChangeViewType((int) _stmt.getLong(_columnIndexOfChangeViewType));
                        conversationHistory = history;
                    }
                    return conversationHistory;
                } finally {
                    // Runs both after the return value is computed and after any exception, so the
                    // statement is closed on every path.
                    _stmt.close();
                }
        }
    }
}
