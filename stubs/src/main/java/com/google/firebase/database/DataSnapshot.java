/* Stand-in for the Firebase Realtime Database client's DataSnapshot (not served, and its server can't be had): a key and a copied JSON value. */
package com.google.firebase.database;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final JsonElement value;

    DataSnapshot(String key, JsonElement value) {
        this.key = key;
        this.value = value;
    }

    public boolean exists() {
        return !FirebaseDatabase.empty(value);
    }

    /** Children in the order the query gave them. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> list = new ArrayList<>();
        if (value != null && value.isJsonObject())
            for (Map.Entry<String, JsonElement> e : value.getAsJsonObject().entrySet()) list.add(new DataSnapshot(e.getKey(), e.getValue()));
        return list;
    }

    public <T> T getValue(Class<T> type) {
        return FirebaseDatabase.GSON.fromJson(value, type);
    }

    public String getKey() {
        return key;
    }
}
