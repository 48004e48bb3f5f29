/*
 * Coroutine body that loads the language list. It reads a raw JSON resource as UTF-8, parses it
 * into a LanguageData array and maps each entry to a LanguagesModel with a drawable id looked up
 * from its flag name. On success the list is stored in the repository and returned. Any exception
 * while opening, reading or parsing prints a stack trace and returns an empty list, leaving the
 * repository's list unchanged.
 */
package app.language.repo;

import android.content.Context;

import com.example.all_languages_translator_ga_new.domain.models.LanguageData;
import com.example.all_languages_translator_ga_new.domain.models.LanguagesModel;
import com.google.gson.Gson;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import analytics.Analytics;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;

public final class LoadLanguagesAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final LanguageRepository repository;

   public LoadLanguagesAction(LanguageRepository repository, Continuation completion) {
      super(2, completion);
      this.repository = repository;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((LoadLanguagesAction)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new LoadLanguagesAction(this.repository, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      LanguageRepository repository = this.repository;
      ResultKt.throwOnFailure(result);
      Context context = repository.context;
      BufferedReader reader;
      try {
         InputStream stream = context.getResources().openRawResource(2131886085);
         Intrinsics.checkNotNullExpressionValue(stream, "openRawResource(...)");
         Charset charset = Charsets.UTF_8;
         InputStreamReader streamReader = new InputStreamReader(stream, charset);
         reader = new BufferedReader(streamReader, 8192);
      } catch (Exception e) {
         e.printStackTrace();
         return CollectionsKt.emptyList();
      }

      String json;
      try {
         json = TextStreamsKt.readText(reader);
      } catch (Throwable error) {
         try {
            // Closes the reader while keeping the read error, then rethrows; the nested catch
            // turns an Exception into an empty result.
            CloseableKt.closeFinally(reader, error);
            throw error;
         } catch (Exception e) {
            e.printStackTrace();
            return CollectionsKt.emptyList();
         }
      }

      try {
         CloseableKt.closeFinally(reader, null);
         // For empty JSON input, fromJson returns null, so the null check throws; that
         // NullPointerException is caught below and yields an empty list.
         LanguageData[] languages = new Gson().fromJson(json, LanguageData[].class);
         Intrinsics.checkNotNull(languages);
         ArrayList<LanguagesModel> list = new ArrayList<>(languages.length);

         for(LanguageData language : languages) {
            // getIdentifier returns 0 when no drawable has that name, so an unknown flag gives a
            // flag id of 0, not an error.
            int flagId = context.getResources().getIdentifier(language.getFlag(), "drawable", context.getPackageName());
            list.add(new LanguagesModel(language.getName(), language.getCode(), flagId, 0));
         }

         Analytics.logMessage("LanguageRepo->>", "Inside");
         repository.languages = list;
         return list;
      } catch (Exception e) {
         e.printStackTrace();
         return CollectionsKt.emptyList();
      }
   }
}
