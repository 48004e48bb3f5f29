/*
 * Packs many small one-argument functions into one class, with switching_field choosing which one
 * runs inside invoke. Cases 0 to 5 and 9 only check their argument and return Unit, cases 6 and 10
 * return empty preferences, and cases 11 and 12 build a kotlinx.serialization descriptor and JSON
 * text. Case 13 maps a list of dictionary words, cases 14 to 21 run SQL on an SQLiteConnection,
 * and case 22 and the default step an SQLiteStatement. Every Throwable, checked or not, leaves
 * invoke with its own type through sneakyThrow. ActionClickAction case 6 feeds a result from this
 * class into a MediatorLiveData, and DeleteConfirmBottomSheet's no-argument constructor uses case
 * 0 as its callback.
 */
package app.translator.ui;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.history.db.ConversationDao;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.collections.CollectionsKt;
import com.example.all_languages_translator_ga_new.data.source.local.entities.ConversationHistory;
import com.example.all_languages_translator_ga_new.data.source.local.entities.DictionaryWord;
import com.example.all_languages_translator_ga_new.data.source.local.entities.TranslationHistory;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitiveSerializer;
import kotlinx.serialization.json.internal.StringOpsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.datastore.preferences.core.PreferencesFactory;
import androidx.datastore.core.CorruptionException;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import v4.ConversationHistoryConverter;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Shared one-argument callback; the behaviour is picked by {@code switching_field}. */
public final class ConversationQueryFunction implements Function1 {
    /**
     * Fixed at construction. Every value above 22 reaches the default statement reader.
     */
    public final int switching_field;

    public ConversationQueryFunction(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // The try wraps the whole switch, so any Throwable from the cases below, including SQL
        // errors, is rethrown unchanged.
        try {
            switch (this.switching_field) {
                case 0:
                    // Cases 0, 1, 2, 4 and 5 do nothing but this check, which throws if the string
                    // is null.
                    Intrinsics.checkNotNullParameter((String) obj, "it");
                    return Unit.INSTANCE;
                case 1:
                    Intrinsics.checkNotNullParameter((String) obj, "it");
                    return Unit.INSTANCE;
                case 2:
                    Intrinsics.checkNotNullParameter((String) obj, "it");
                    return Unit.INSTANCE;
                case 3:
                    ((Integer) obj).getClass();
                    return Unit.INSTANCE;
                case 4:
                    Intrinsics.checkNotNullParameter((String) obj, "it");
                    return Unit.INSTANCE;
                case 5:
                    Intrinsics.checkNotNullParameter((String) obj, "it");
                    return Unit.INSTANCE;
                case 6:
                    Intrinsics.checkNotNullParameter(obj, "it");
                    // Any non-null input yields a fresh, empty Preferences.
                    return PreferencesFactory.createEmpty();
                case 7:
                    // Returns a boxed Boolean: true for null, false for anything else.
                    return obj == null;
                case 8: {
                    CoroutineContext.Element element = (CoroutineContext.Element) obj;
                    // Returns the element as a dispatcher when it is one, and null otherwise.
                    return element instanceof CoroutineDispatcher ? (CoroutineDispatcher) element : null;
                }
                case 9:
                    Intrinsics.checkNotNullParameter((ClassSerialDescriptorBuilder) obj, "<this>");
                    return Unit.INSTANCE;
                case 10:
                    // A CorruptionException produces empty preferences instead of being rethrown.
                    Intrinsics.checkNotNullParameter((CorruptionException) obj, "ex");
                    return PreferencesFactory.createEmpty();
                case 11: {
                    // Registers the element descriptors of the JSON element hierarchy
                    ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) obj;
                    Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                    // Each name is paired with the descriptor of its element serializer.
                    builder.element("JsonPrimitive", JsonPrimitiveSerializer.INSTANCE.getDescriptor(), CollectionsKt.emptyList(), false);
                    builder.element("JsonNull", JsonNullSerializer.INSTANCE.getDescriptor(), CollectionsKt.emptyList(), false);
                    builder.element("JsonLiteral", SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE), CollectionsKt.emptyList(), false);
                    builder.element("JsonObject", JsonObjectSerializer.INSTANCE.getDescriptor(), CollectionsKt.emptyList(), false);
                    builder.element("JsonArray", JsonArraySerializer.INSTANCE.getDescriptor(), CollectionsKt.emptyList(), false);
                    return Unit.INSTANCE;
                }
                case 12: {
                    // Formats a JSON object entry as "key":value
                    Map.Entry entry = (Map.Entry) obj;
                    Intrinsics.checkNotNullParameter(entry, "<destruct>");
                    String key = (String) entry.getKey();
                    JsonElement value = (JsonElement) entry.getValue();
                    StringBuilder builder = new StringBuilder();
                    // printQuoted appends the key in quotes with escaping, and the value's own
                    // JSON text follows the colon. For example, the entry lang with the string
                    // primitive en gives "lang":"en".
                    StringOpsKt.printQuoted(builder, key);
                    String result = builder.append(':').append(value).toString();
                    Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
                    return result;
                }
                case 13: {
                    Iterable iterable = (List) obj;
                    Intrinsics.checkNotNullParameter(iterable, "it");
                    // The capacity is the input's size when it is a Collection, and 10 otherwise.
                    // Each word adds one mapped element, so an empty list gives an empty result.
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (DictionaryWord word : (Iterable<DictionaryWord>) iterable) {
                        list.add(com.bumptech.glide.c_2.M(word));
                    }
                    return list;
                }
                case 14: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Deletes every row. One step runs the statement, and finally closes it even
                    // if step throws.
                    SQLiteStatement statement = connection.prepare("DELETE FROM conversation_history");
                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 15: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Rows come newest id first. getColumnIndexOrThrow fails at once if a column
                    // is missing from the result.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM conversation_history ORDER BY id DESC");
                    ArrayList list;
                    try {
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int conversationTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "conversationType");
                        int englishDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "englishDate");
                        int dateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dateTime");
                        int sessionTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sessionTime");
                        int chatsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chats");
                        int changeViewTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "changeViewType");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            // The id is read as a long and narrowed to int for the entity.
                            int id = (int) statement.getLong(idIndex);
                            String conversationType = statement.getText(conversationTypeIndex);
                            String englishDate = statement.getText(englishDateIndex);
                            String dateTime = statement.getText(dateTimeIndex);
                            String sessionTime = statement.getText(sessionTimeIndex);
                            // The chats column holds text that
                            // ConversationHistoryConverter.toChats turns into the chat list.
                            List chats = ConversationHistoryConverter.toChats(statement.getText(chatsIndex));
                            ConversationHistory history = new ConversationHistory(id, conversationType, englishDate,
                                    dateTime, sessionTime, chats);
                            // changeViewType is not a constructor argument, so it is set on each
                            // row after construction.
                            history.setChangeViewType((int) statement.getLong(changeViewTypeIndex));
                            list.add(history);
                        }
                    } finally {
                        // Closing in finally releases the statement whether the loop ends normally
                        // or a read throws.
                        statement.close();
                    }
                    return list;
                }
                case 16: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Reads every dictionary word, newest id first, mapping id, word and dateTime
                    // straight into DictionaryWord.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM dictionaryWordTable ORDER BY id DESC");
                    ArrayList list;
                    try {
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int wordIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "word");
                        int dateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dateTime");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            int id = (int) statement.getLong(idIndex);
                            String word = statement.getText(wordIndex);
                            String dateTime = statement.getText(dateTimeIndex);
                            list.add(new DictionaryWord(id, word, dateTime));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 17: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Same query and row mapping as case 16.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM dictionaryWordTable ORDER BY id DESC");
                    ArrayList list;
                    try {
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int wordIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "word");
                        int dateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dateTime");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            int id = (int) statement.getLong(idIndex);
                            String word = statement.getText(wordIndex);
                            String dateTime = statement.getText(dateTimeIndex);
                            list.add(new DictionaryWord(id, word, dateTime));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 18: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Empties the dictionary word table the same way case 14 empties conversation
                    // history.
                    SQLiteStatement statement = connection.prepare("DELETE FROM dictionaryWordTable");
                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 19: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Reads all translation history, newest id first, with ten columns per row.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM translation_history ORDER BY id DESC");
                    ArrayList list;
                    try {
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int detectedTextIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "detectedText");
                        int translatedTextIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "translatedText");
                        int flagOneIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "flagOne");
                        int flagTwoIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "flagTwo");
                        int codeOneIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "codeOne");
                        int codeTwoIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "codeTwo");
                        int timeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time");
                        int swappedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "swapped");
                        int playingStIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "playingSt");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            int id = (int) statement.getLong(idIndex);
                            String detectedText = statement.getText(detectedTextIndex);
                            String translatedText = statement.getText(translatedTextIndex);
                            int flagOne = (int) statement.getLong(flagOneIndex);
                            int flagTwo = (int) statement.getLong(flagTwoIndex);
                            String codeOne = statement.getText(codeOneIndex);
                            String codeTwo = statement.getText(codeTwoIndex);
                            String time = statement.getText(timeIndex);
                            // The column is stored as an integer: 0 gives false, and any other
                            // value, such as 1, gives true.
                            boolean swapped = (int) statement.getLong(swappedIndex) != 0;
                            TranslationHistory history = new TranslationHistory(id, detectedText, translatedText,
                                    flagOne, flagTwo, codeOne, codeTwo, time, swapped);
                            // playingSt is set after construction because the constructor takes no
                            // such argument.
                            history.setPlayingSt(statement.getText(playingStIndex));
                            list.add(history);
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 20: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Empties translation_history the same way cases 14 and 18 empty their tables.
                    SQLiteStatement statement = connection.prepare("DELETE FROM translation_history");
                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 21: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Same query and row mapping as case 19.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM translation_history ORDER BY id DESC");
                    ArrayList list;
                    try {
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int detectedTextIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "detectedText");
                        int translatedTextIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "translatedText");
                        int flagOneIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "flagOne");
                        int flagTwoIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "flagTwo");
                        int codeOneIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "codeOne");
                        int codeTwoIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "codeTwo");
                        int timeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time");
                        int swappedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "swapped");
                        int playingStIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "playingSt");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            int id = (int) statement.getLong(idIndex);
                            String detectedText = statement.getText(detectedTextIndex);
                            String translatedText = statement.getText(translatedTextIndex);
                            int flagOne = (int) statement.getLong(flagOneIndex);
                            int flagTwo = (int) statement.getLong(flagTwoIndex);
                            String codeOne = statement.getText(codeOneIndex);
                            String codeTwo = statement.getText(codeTwoIndex);
                            String time = statement.getText(timeIndex);
                            boolean swapped = (int) statement.getLong(swappedIndex) != 0;
                            TranslationHistory history = new TranslationHistory(id, detectedText, translatedText,
                                    flagOne, flagTwo, codeOne, codeTwo, time, swapped);
                            history.setPlayingSt(statement.getText(playingStIndex));
                            list.add(history);
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 22: {
                    SQLiteStatement statement = (SQLiteStatement) obj;
                    Intrinsics.checkNotNullParameter(statement, "it");
                    // Advances one row and returns a boxed Boolean, true while a row is available.
                    return statement.step();
                }
                default: {
                    // Collects the first column of every row as an int
                    SQLiteStatement statement = (SQLiteStatement) obj;
                    Intrinsics.checkNotNullParameter(statement, "statement");
                    ArrayList values = new ArrayList<>();
                    while (statement.step()) {
                        // Column 0 of each row is narrowed to int. Rows holding 5 and 7 give [5,
                        // 7], and no rows give an empty list.
                        values.add((int) statement.getLong(0));
                    }
                    // The collected list is returned through CollectionsKt.build.
                    return CollectionsKt.build(values);
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword is only there so the compiler accepts
            // the statement. The caught Throwable leaves with its own type.
            throw sneakyThrow(throwable);
        }
    }

    public ConversationQueryFunction(ConversationDao dao) {
        // The dao is not stored. This constructor only selects case 15, the conversation history
        // read.
        this.switching_field = 15;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the Throwable is thrown as is, and callers
        // need no throws clause for checked exceptions.
        throw (T) thrown;
    }
}
