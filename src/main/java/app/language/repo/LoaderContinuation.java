/*
 * Resumption frame for TranslationHistoryRepository.getHistory: on resume it stores the result,
 * marks label with its sign bit and calls getHistory again with itself.
 */
package app.language.repo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoaderContinuation extends ContinuationImpl {
   public final TranslationHistoryRepository loader;
   public int label;
   public Object result;

   public LoaderContinuation(TranslationHistoryRepository loader, ContinuationImpl completion) {
      super(completion);
      this.loader = loader;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.loader.getHistory(this);
   }
}
