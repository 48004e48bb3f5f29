/*
 * Resumption frame for AdConfigFetcher.fetchAndApplyAdConfig: on resume it saves the result and
 * calls the function again with itself and a null argument placeholder.
 */
package app.language.repo;

import continuation.ContinuationImpl;

import functions.EventCallback;

public final class FetcherContinuation extends ContinuationImpl {
   public AdConfigFetcher currentFetcher;
   public final AdConfigFetcher fetcher;
   public int label;
   public Object result;
   public EventCallback transform;

   public FetcherContinuation(AdConfigFetcher fetcher, ContinuationImpl completion) {
      super(completion);
      this.fetcher = fetcher;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label so the callee can tell a resume of this frame apart from a
      // fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.fetcher.fetchAndApplyAdConfig((String)null, this);
   }
}
