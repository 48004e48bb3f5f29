/*
 * Bridges a Play services task to a Kotlin function. onSuccess passes the result straight to
 * callback and discards whatever the callback returns.
 */
package home;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/** Hands a task's result to a callback. */
public final class SuccessListener implements OnSuccessListener<Object> {
    public final Function1<Object, ?> callback;
    public final int kind;

    public SuccessListener(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        callback.invoke(result);
    }
}
