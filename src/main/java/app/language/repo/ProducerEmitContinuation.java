/*
 * Resumption frame for DictionaryRepository.findWord: on resume it stores the result, sets label's
 * sign bit and calls findWord again with a null word and itself.
 */
package app.language.repo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProducerEmitContinuation extends ContinuationImpl {
   public final DictionaryRepository producer;
   public int label;
   public Object result;

   public ProducerEmitContinuation(DictionaryRepository producer, ContinuationImpl completion) {
      super(completion);
      this.producer = producer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.producer.findWord((String)null, this);
   }
}
