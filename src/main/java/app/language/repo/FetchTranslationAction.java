package app.language.repo;

import androidx.lifecycle.l0_2;

import app.threading.HttpUtil;

import call.ActiveCall;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import http.OkHttpClient;
import http.Response;
import http.ResponseBody;

import io.ViewBindings;

import kotlin.Unit;

import request.Request;

import kotlinx.coroutines.CoroutineScope;

import state.ConversationState;
import state.ErrorState;
import state.SuccessState;

import stream.BufferedSource;

import support.Analytics;

/**
 * Sends one request to url with a User-Agent header and maps the outcome to a ConversationState.
 * Exceptions become an ErrorState instead of propagating.
 */
public final class FetchTranslationAction extends SuspendLambda implements Function2 {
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
      Analytics.throwOnFailure(result);

      try {
         l0_2 builder = new l0_2();
         builder.h(this.url);
         builder.c("User-Agent", "Mozilla/5.0");
         Request request = builder.a();
         OkHttpClient httpClient = client.httpClient;
         Response response = FirebasePerfOkHttpClient.execute(new ActiveCall(httpClient, request));
         boolean parseFlag = this.parseFlag;

         ConversationState state;
         try {
            // A non-successful status yields an ErrorState carrying the status code, and the body
            // is never read.
            if (!response.isSuccessful()) {
               state = new ErrorState("HTTP error: " + response.code);
            } else {
               ResponseBody body = response.body;
               if (body == null) {
                  state = new ErrorState("Empty response body");
               } else {
                  BufferedSource source = body.source();
                  String text;
                  try {
                     text = source.readString(HttpUtil.bomAwareCharset(source, body.charset()));
                  } catch (Throwable error) {
                     // The source is closed on a read error before rethrowing. The outer handler
                     // then closes the response as well.
                     ViewBindings.closeFinally(source, error);
                     throw error;
                  }

                  ViewBindings.closeFinally(source, null);
                  String parsed = TranslationClient.parseResponse(client, text, parseFlag);
                  // An empty parse result counts as failure, so a SuccessState always holds
                  // non-empty text.
                  state = parsed.length() == 0 ? new ErrorState("Parsing failed or empty result") : new SuccessState(parsed, client.targetLanguage);
               }
            }
         } catch (Throwable error) {
            ViewBindings.closeFinally(response, error);
            throw error;
         }

         // The response is closed on both the normal and the error path.
         ViewBindings.closeFinally(response, null);
         return state;
      } catch (Exception e) {
         return new ErrorState("Exception: " + e.getLocalizedMessage());
      }
   }
}
