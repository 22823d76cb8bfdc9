/* Stand-in for the Facebook SDK's PersistedEvents (not served): events grouped by access-token key; filled with a(key, event). */
package com.facebook.a;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class j {
    private final Map<a_2, List<b>> events = new HashMap<>();

    public void a(a_2 key, b event) {
        events.computeIfAbsent(key, x -> new ArrayList<>()).add(event);
    }

    /** keySet */
    public Set<a_2> a() {
        return events.keySet();
    }

    /** get */
    public List<b> a(a_2 key) {
        return events.get(key);
    }
}
