/* Stand-in for the Firebase Realtime Database client (not served, and its server can't be had): one in-memory JSON tree per process, values mapped by Gson. */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class FirebaseDatabase {
    static final Gson GSON = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
        public boolean shouldSkipField(FieldAttributes f) {
            return f.getAnnotation(Exclude.class) != null;
        }

        public boolean shouldSkipClass(Class<?> c) {
            return false;
        }
    }).create();
    static final JsonObject root = new JsonObject();
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    private static final String CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static long lastPush;

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }

    /** Not in the real client: the live tree, for tests to read or clear (e.g. tree().remove("questions")). */
    public static JsonObject tree() {
        return root;
    }

    static List<String> keys(String path) {
        List<String> keys = new ArrayList<>();
        for (String k : path.split("/")) if (!k.isEmpty()) keys.add(k);
        return keys;
    }

    static boolean empty(JsonElement e) {
        return e == null || e.isJsonNull() || e.isJsonObject() && e.getAsJsonObject().size() == 0;
    }

    static JsonElement get(JsonElement node, String path) {
        for (String k : keys(path)) node = node != null && node.isJsonObject() ? node.getAsJsonObject().get(k) : null;
        return node;
    }

    static void set(String path, JsonElement value) {
        put(root, keys(path), 0, value);
    }

    /** Writes value below node; returns the node's new value, null when it became empty (empty parents go). */
    private static JsonElement put(JsonElement node, List<String> keys, int i, JsonElement value) {
        if (i == keys.size()) return empty(value) ? null : value;
        JsonObject o = node != null && node.isJsonObject() ? node.getAsJsonObject() : new JsonObject();
        JsonElement child = put(o.get(keys.get(i)), keys, i + 1, value);
        if (child == null) o.remove(keys.get(i));
        else o.add(keys.get(i), child);
        return o.size() == 0 ? null : o;
    }

    /** 12 characters from an ASCII-ordered alphabet over a strictly rising number, so keys sort in creation order. */
    static synchronized String pushKey() {
        long n = lastPush = Math.max(System.currentTimeMillis() * 1000, lastPush + 1);
        char[] c = new char[12];
        for (int i = 11; i >= 0; i--, n /= 64) c[i] = CHARS.charAt((int) (n % 64));
        return new String(c);
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
