/*
 * Resumption frame for DictionaryApiClient.lookupWord: on resume it stores the result, sets
 * label's sign bit and calls lookupWord again with a null word and itself.
 */
package app.language.repo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessorContinuation extends ContinuationImpl {
   public final DictionaryApiClient processor;
   public int label;
   public Object result;

   public ProcessorContinuation(DictionaryApiClient processor, ContinuationImpl completion) {
      super(completion);
      this.processor = processor;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.processor.lookupWord((String)null, this);
   }
}
