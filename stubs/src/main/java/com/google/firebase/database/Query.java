/* Stand-in for the Firebase Realtime Database client's Query (not served, and its server can't be had): orders, filters and reads the in-process tree. */
package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Builder calls return altered copies, so a query can be reused. Unlike Firebase, which throws, a
 * repeated orderByChild here just replaces the last one, and startAt and equalTo can be combined.
 */
public class Query {
    final String path;
    private String orderBy;
    private JsonElement start, equal;
    private int limit = -1;

    Query(String path) {
        this.path = path;
    }

    private Query copy() {
        Query q = new Query(path);
        q.orderBy = orderBy;
        q.start = start;
        q.equal = equal;
        q.limit = limit;
        return q;
    }

    /** The child may be a nested path such as "user/id". */
    public Query orderByChild(String child) {
        Query q = copy();
        q.orderBy = child;
        return q;
    }

    public Query equalTo(String value) {
        Query q = copy();
        q.equal = new JsonPrimitive(value);
        return q;
    }

    public Query startAt(double value) {
        Query q = copy();
        q.start = new JsonPrimitive(value);
        return q;
    }

    /**
     * A count of zero or less is accepted here, where Firebase throws; a negative count leaves no
     * limit.
     */
    public Query limitToFirst(int count) {
        Query q = copy();
        q.limit = count;
        return q;
    }

    /** Reads now, tells the listener on the main thread. */
    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        List<String> keys = FirebaseDatabase.keys(path);
        final DataSnapshot snapshot = new DataSnapshot(keys.isEmpty() ? null : keys.get(keys.size() - 1), result());
        FirebaseDatabase.post(() -> listener.onDataChange(snapshot));
    }

    private JsonElement result() {
        JsonElement node = FirebaseDatabase.get(FirebaseDatabase.root, path);
        if (node == null || !node.isJsonObject()) return node == null ? null : node.deepCopy();
        List<Map.Entry<String, JsonElement>> children = new ArrayList<>(node.getAsJsonObject().deepCopy().entrySet());
        children.sort((x, y) -> {
            int c = compare(ordered(x.getValue()), ordered(y.getValue()));
            return c != 0 ? c : x.getKey().compareTo(y.getKey());
        });
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> child : children) {
            JsonElement v = ordered(child.getValue());
            if (start != null && compare(v, start) < 0 || equal != null && compare(v, equal) != 0) continue;
            if (limit >= 0 && out.size() >= limit) break;
            out.add(child.getKey(), child.getValue());
        }
        return out;
    }

    private JsonElement ordered(JsonElement child) {
        return orderBy == null ? null : FirebaseDatabase.get(child, orderBy);
    }

    /** Firebase order: missing/null, false, true, numbers, strings, objects. */
    private static int rank(JsonElement e) {
        if (FirebaseDatabase.empty(e)) return 0;
        if (!e.isJsonPrimitive()) return 5;
        JsonPrimitive p = e.getAsJsonPrimitive();
        return p.isBoolean() ? (p.getAsBoolean() ? 2 : 1) : p.isNumber() ? 3 : 4;
    }

    private static int compare(JsonElement a, JsonElement b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        if (ra == 3) return Double.compare(a.getAsDouble(), b.getAsDouble());
        return ra == 4 ? a.getAsString().compareTo(b.getAsString()) : 0;
    }
}
