package v4;

import app.database.ConversionChatListType;

import com.example.all_languages_translator_ga_new.data.source.local.entities.ConversionChat;
import com.google.gson.Gson;

import java.util.List;

/**
 * Room type converter for the chats column of conversation_history: the chat list is kept as
 * JSON text. kind is the R8 merge index the DAO passes; it selects nothing here.
 */
public final class ConversationHistoryConverter {
    public final int kind;

    public ConversationHistoryConverter(int kind) {
        this.kind = kind;
    }

    // Parses the stored JSON text back into the chat list.
    public static List<ConversionChat> fromJson(String json) {
        return new Gson().fromJson(json, new ConversionChatListType().getType());
    }

    public static List<ConversionChat> toChats(String json) {
        return fromJson(json);
    }
}
