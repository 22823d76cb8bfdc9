/* Stand-in for the Firebase Realtime Database client's DatabaseReference (not served, and its server can't be had): writes to the in-process tree. */
package com.google.firebase.database;

import java.util.Map;

public class DatabaseReference extends Query {
    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }

    DatabaseReference(String path) {
        super(path);
    }

    /** push: a new child whose key sorts after every earlier pushed key. */
    public DatabaseReference a() {
        return a(FirebaseDatabase.pushKey());
    }

    /** child */
    public DatabaseReference a(String child) {
        return new DatabaseReference(path + "/" + child);
    }

    /** setValue (null removes) */
    public void a(Object value) {
        FirebaseDatabase.set(path, FirebaseDatabase.GSON.toJsonTree(value));
    }

    /** updateChildren: sets only the given children. */
    public void a(Map<String, Object> children) {
        for (Map.Entry<String, Object> e : children.entrySet()) a(e.getKey()).a(e.getValue());
    }

    public void removeValue(final CompletionListener listener) {
        FirebaseDatabase.set(path, null);
        FirebaseDatabase.post(() -> listener.onComplete(null, this));
    }
}
