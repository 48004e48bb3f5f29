// Stand-in for Firebase Performance's Trace: a named span that is recorded nowhere.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.util.Timer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Trace {
    private final String name;
    private final Timer startTime = new Timer();
    private final Map<String, Counter> counters = new HashMap<>();
    private final List<Trace> subtraces = new ArrayList<>();
    private final Map<String, String> attributes = new HashMap<>();
    private final List<PerfSession> sessions = new ArrayList<>();

    private Trace(String name) {
        this.name = name;
    }

    public static Trace create(String name) {
        return new Trace(name);
    }

    public String getName() {
        return name;
    }

    public Timer getStartTime() {
        return startTime;
    }

    /**
     * Returns the start timer, so every span measures zero; unlike Firebase's Trace, this stub has
     * no start or stop.
     */
    public Timer getEndTime() {
        return startTime;
    }

    public Map<String, Counter> getCounters() {
        return counters;
    }

    public List<Trace> getSubtraces() {
        return subtraces;
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }

    public List<PerfSession> getSessions() {
        return sessions;
    }
}
