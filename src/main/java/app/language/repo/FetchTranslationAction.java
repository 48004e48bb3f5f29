/*
 * Coroutine body that runs one blocking GET request for the stored url through the client's
 * OkHttpClient, wrapped by the performance-monitoring call, and turns the outcome into a
 * ConversationState. A non-success status, a null body or an empty parse result becomes Error;
 * otherwise Success carries the parsed text and the client's detected language. Any Exception
 * becomes an Error built from its message. invoke builds a fresh copy through create and runs it
 * at once.
 */
package app.language.repo;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlin.io.CloseableKt;

import kotlin.Unit;

import okhttp3.Request;

import kotlinx.coroutines.CoroutineScope;

import states.ConversationState;

import kotlin.ResultKt;

public final class FetchTranslationAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final boolean parseFlag;
   public final TranslationClient client;
   public final String url;

   public FetchTranslationAction(String url, TranslationClient client, boolean parseFlag, Continuation completion) {
      super(2, completion);
      this.url = url;
      this.client = client;
      this.parseFlag = parseFlag;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((FetchTranslationAction)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new FetchTranslationAction(this.url, this.client, this.parseFlag, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      TranslationClient client = this.client;
      // A failed resume result is rethrown here, outside the try, so it is not turned into an
      // Error state.
      ResultKt.throwOnFailure(result);

      try {
         Request.Builder builder = new Request.Builder();
         builder.url(this.url);
         builder.header("User-Agent", "Mozilla/5.0");
         Request request = builder.build();
         OkHttpClient httpClient = client.getHttpClient();
         Response response = FirebasePerfOkHttpClient.execute(httpClient.newCall(request));
         boolean parseFlag = this.parseFlag;

         ConversationState state;
         try {
            if (!response.isSuccessful()) {
               state = new ConversationState.Error("HTTP error: " + response.code());
            } else {
               ResponseBody body = response.body();
               if (body == null) {
                  state = new ConversationState.Error("Empty response body");
               } else {
                  // Reads the body in its charset and closes it; on a read error the outer
                  // handler then closes the response as well.
                  String text = body.string();
                  String parsed = client.parseResponse(text, parseFlag);
                  state = parsed.length() == 0 ? new ConversationState.Error("Parsing failed or empty result") : new ConversationState.Success(parsed, client.getDetectedLanguage());
               }
            }
         } catch (Throwable error) {
            // Closes the response while keeping the original error, then rethrows it to the outer
            // catch, which maps an Exception to an Error state; a non-Exception Throwable still
            // propagates.
            CloseableKt.closeFinally(response, error);
            throw error;
         }

         // On the normal path the response is closed before the state is returned.
         CloseableKt.closeFinally(response, null);
         return state;
      } catch (Exception e) {
         return new ConversationState.Error("Exception: " + e.getLocalizedMessage());
      }
   }
}
