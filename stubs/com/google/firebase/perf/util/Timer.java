// Stand-in for Firebase Performance's Timer: a point in time, in microseconds.
package com.google.firebase.perf.util;

public class Timer {
    private final long micros;

    public Timer() {
        this.micros = System.currentTimeMillis() * 1000L;
    }

    public long getMicros() {
        return micros;
    }

    public long getDurationMicros(Timer end) {
        return end.micros - micros;
    }
}
