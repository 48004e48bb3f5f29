/*
 * Resumption frame for DictionaryRepository.getAllWords: on resume it stores the result, sets
 * label's sign bit and calls getAllWords again with itself.
 */
package app.language.repo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProducerContinuation extends ContinuationImpl {
   public final DictionaryRepository producer;
   public int label;
   public Object result;

   public ProducerContinuation(DictionaryRepository producer, ContinuationImpl completion) {
      super(completion);
      this.producer = producer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.producer.getAllWords(this);
   }
}
