package com.airbnb.lottie;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Result delivery of a Lottie load task (ActivityRunnable kind 14 runs c() on the main thread):
 * the shape of LottieTask's private notifyListenersInternal. c() hands the value to the success
 * listeners, or the failure to the failure listeners; with no result yet it does nothing.
 */
public final class E {
    public final Set<LottieListener<Object>> successListeners = new LinkedHashSet<>();
    public final Set<LottieListener<Throwable>> failureListeners = new LinkedHashSet<>();
    public volatile LottieResult<Object> result;

    public void c() {
        final LottieResult<Object> result = this.result;
        if (result == null) {
            return;
        }
        if (result.getValue() != null) {
            for (LottieListener<Object> listener : new ArrayList<>(successListeners)) {
                listener.onResult(result.getValue());
            }
        } else {
            for (LottieListener<Throwable> listener : new ArrayList<>(failureListeners)) {
                listener.onResult(result.getException());
            }
        }
    }
}
