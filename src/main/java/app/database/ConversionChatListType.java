/*
 * Captures the generic type List of ConversionChat subtypes so Gson can read it at runtime.
 */
package app.database;

import com.example.all_languages_translator_ga_new.data.source.local.entities.ConversionChat;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ConversionChatListType extends TypeToken<List<? extends ConversionChat>> {
}
