/*
 * Wraps an upstream Flow and, on collect, wraps the downstream collector in a LaunchFunction
 * before collecting the upstream. The kind given at construction picks the LaunchFunction mode:
 * kind 0 uses mode 1 and every other kind uses mode 3. If the upstream collect suspends, its
 * suspension marker is returned unchanged; otherwise collect returns Unit.
 */
package app.language.repo;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.launch.LaunchFunction;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SwitchFlow implements Flow {
   public final Flow flow;
   public final int kind;

   public SwitchFlow(Flow flow, int kind) {
      this.kind = kind;
      this.flow = flow;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      Unit unit;
      Object outcome;
      switch(this.kind) {
      case 0:
         LaunchFunction firstFunction = new LaunchFunction(collector, 1);
         outcome = this.flow.collect(firstFunction, continuation);
         // The suspension marker must be passed straight back so the caller suspends; replacing it
         // with Unit would report the collect as finished.
         if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
         }

         unit = Unit.INSTANCE;
         break;
      default:
         LaunchFunction otherFunction = new LaunchFunction(collector, 3);
         outcome = this.flow.collect(otherFunction, continuation);
         if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
         }

         unit = Unit.INSTANCE;
      }

      return unit;
   }
}
