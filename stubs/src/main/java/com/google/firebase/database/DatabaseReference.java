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

    /** A new child whose key sorts after every earlier pushed key. */
    public DatabaseReference push() {
        return child(FirebaseDatabase.pushKey());
    }

    public DatabaseReference child(String child) {
        return new DatabaseReference(path + "/" + child);
    }

    /** null removes */
    public void setValue(Object value) {
        FirebaseDatabase.set(path, FirebaseDatabase.GSON.toJsonTree(value));
    }

    /** Sets only the given children. */
    public void updateChildren(Map<String, Object> children) {
        for (Map.Entry<String, Object> e : children.entrySet()) child(e.getKey()).setValue(e.getValue());
    }

    public void removeValue(final CompletionListener listener) {
        FirebaseDatabase.set(path, null);
        FirebaseDatabase.post(() -> listener.onComplete(null, this));
    }
}
