package app.language.repo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function1;

public final class FetcherContinuation extends ContinuationImpl {
   public AdConfigFetcher currentFetcher;
   public final AdConfigFetcher fetcher;
   public int label;
   public Object result;
   public Function1 transform;

   public FetcherContinuation(AdConfigFetcher fetcher, ContinuationImpl completion) {
      super(completion);
      this.fetcher = fetcher;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit tells fetchAndApplyAdConfig to resume with this continuation rather
      // than wrap it in a new one.
      this.label |= Integer.MIN_VALUE;
      return this.fetcher.fetchAndApplyAdConfig((Function1)null, this);
   }
}
