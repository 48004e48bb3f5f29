/*
 * Resumption frame for a LaunchFunction's invoke: it records the resumed result, sets the sign bit
 * of label and calls invoke again with itself.
 */
package app.language.repo;

import app.launch.LaunchFunction;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
   public final LaunchFunction runner;
   public int label;
   public Object result;

   public EmitContinuation(LaunchFunction runner, Continuation completion) {
      super(completion);
      this.runner = runner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.runner.invoke((Object)null, this);
   }
}
