/* Stand-in for the Facebook SDK's SessionEventsState (not served): keeps the events added and counts them. */
package com.facebook.a;

import java.util.ArrayList;
import java.util.List;

public class k {
    private final List<b> events = new ArrayList<>();

    public k(com.facebook.b.b attributionIds, f logger) {
    }

    /** addEvent */
    public synchronized void a(b event) {
        events.add(event);
    }

    /** getAccumulatedEventCount */
    public synchronized int a() {
        return events.size();
    }
}
