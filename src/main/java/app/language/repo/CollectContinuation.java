/*
 * Resumption frame for a LaunchFunction's invoke: on resume it stores the result, flags label with
 * its sign bit and calls invoke again with a null value and itself.
 */
package app.language.repo;

import app.launch.LaunchFunction;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class CollectContinuation extends ContinuationImpl {
   public final LaunchFunction collector;
   public int label;
   public Object result;

   public CollectContinuation(LaunchFunction collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.collector.invoke((Object)null, this);
   }
}
