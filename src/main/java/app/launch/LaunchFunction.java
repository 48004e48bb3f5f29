/*
 * Sits between an upstream flow of database rows and a downstream collector, turning each emitted
 * list into a new list of domain models before forwarding it. The mode, fixed at construction,
 * chooses the mapping. The downstream's result is returned, so its suspension passes up through
 * emit.
 */
package app.launch;

import com.example.all_languages_translator_ga_new.data.source.local.entities.ConversationHistory;
import com.example.all_languages_translator_ga_new.data.source.local.entities.ConversionChat;
import com.example.all_languages_translator_ga_new.data.source.local.entities.TranslationHistory;
import com.example.all_languages_translator_ga_new.domain.models.ConversationHistoryModel;
import com.example.all_languages_translator_ga_new.domain.models.ConversionChatModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collector of SwitchFlow: maps each emitted list of rows to models and passes it downstream.
 * Mode 1 maps conversations; any other mode maps translations.
 */
public final class LaunchFunction implements FlowCollector {
    public final FlowCollector downstream;
    public final int mode;

    public LaunchFunction(FlowCollector downstream, int mode) {
        this.downstream = downstream;
        this.mode = mode;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        return invoke(value, continuation);
    }

    public final Object invoke(Object value, Continuation continuation) {
        // A fresh list for each emission leaves earlier emitted lists untouched. An empty input
        // list is still forwarded, as an empty list.
        List mapped = new ArrayList();
        switch (this.mode) {
            case 1:
                // The cast is unchecked, so a value with another element type fails with
                // ClassCastException during iteration.
                for (ConversationHistory history : (List<ConversationHistory>) value) {
                    List<ConversionChatModel> chats = new ArrayList<>();
                    // Chats are copied field by field in their stored order and nested inside
                    // their conversation's model.
                    for (ConversionChat chat : history.getChats()) {
                        chats.add(new ConversionChatModel(chat.getId(), chat.getViewType(), chat.getLangFirst(), chat.getLangSecond(), chat.getTime(),
                                chat.getCodeFirst(), chat.getCodeSecond(), chat.getInFlag(), chat.getOutFlag(), chat.getPlayingSt()));
                    }
                    mapped.add(new ConversationHistoryModel(history.getId(), history.getConversationType(), history.getEnglishDate(),
                            history.getDateTime(), history.getSessionTime(), chats, history.getChangeViewType()));
                }
                break;
            default:
                for (TranslationHistory history : (List<TranslationHistory>) value) {
                    // Each translation row goes through b_2.y, and its result lands at the same
                    // position in the output.
                    mapped.add(com.google.android.play.core.appupdate.b_2.y(history));
                }
        }
        return this.downstream.emit(mapped, continuation);
    }
}
