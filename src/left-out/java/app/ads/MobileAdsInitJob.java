/*
 * Coroutine body that ConsentAdsInitializer launches to start Mobile Ads. create copies the
 * activity and DeferredFactory into a new instance bound to the given continuation, and invoke
 * runs that copy. invokeSuspend calls MobileAds.initialize with an InitCompleteListener and
 * returns Unit without suspending. The startup callback therefore moves on only when the SDK
 * reports completion.
 */
package app.ads;

import app.dictionary.DeferredFactory;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.MobileAds;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class MobileAdsInitJob extends SuspendLambda implements Function2 {
   public final FragmentActivity activity;
   public final DeferredFactory callback;

   public MobileAdsInitJob(FragmentActivity activity, DeferredFactory callback, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
      this.callback = callback;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new MobileAdsInitJob(this.activity, this.callback, continuation);
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((MobileAdsInitJob)this.create(value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      InitCompleteListener listener = new InitCompleteListener(this.callback);
      MobileAds.initialize(this.activity, listener);
      return Unit.INSTANCE;
   }
}
