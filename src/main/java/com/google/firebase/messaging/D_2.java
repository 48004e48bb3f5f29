package com.google.firebase.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A message intent handed to the messaging service (ActivityRunnable kind 23 finishes it when the
 * service takes too long): the shape of the service connection's bind request. a is the intent, b
 * completes when it is handled.
 */
public final class D_2 {
    public final Intent a;
    public final TaskCompletionSource<Void> b = new TaskCompletionSource<>();

    public D_2(Intent intent) {
        this.a = intent;
    }
}
