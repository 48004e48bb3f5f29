// Stand-in for Firebase Performance's Counter: a named count in a trace.
package com.google.firebase.perf.metrics;

public class Counter {
    private final String name;
    private long count;

    Counter(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public long getCount() {
        return count;
    }
}
