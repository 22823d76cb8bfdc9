/* Stand-in for Firebase Auth (not served), in process: signing in reads the user from the credential's token claims, on the main thread after the call returns; state listeners are told when added and on each sign-in. The user lasts for the process. */
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one user for the whole process. signOut only clears that user, unlike Firebase, which also
 * tells the state listeners of the change.
 */
public class FirebaseAuth {
    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private static FirebaseAuth instance;
    private final List<AuthStateListener> listeners = new ArrayList<>();
    private FirebaseUser user;

    /**
     * Unlike Firebase, which throws IllegalStateException when no default FirebaseApp was
     * initialized, this makes the instance without checking.
     */
    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return user;
    }

    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        listener.onAuthStateChanged(this);
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    public void signOut() {
        user = null;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        Task<AuthResult> task = new Task<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            FirebaseUser signedIn = userOf(credential);
            if (signedIn == null) {
                task.complete(null, new IllegalArgumentException("no account behind the credential"));
                return;
            }
            user = signedIn;
            for (AuthStateListener l : new ArrayList<>(listeners)) l.onAuthStateChanged(this);
            task.complete(new AuthResult(signedIn), null);
        });
        return task;
    }

    private static FirebaseUser userOf(AuthCredential credential) {
        try {
            JsonObject claims = JsonParser.parseString(credential.token).getAsJsonObject();
            String id = claim(claims, credential.idClaim);
            return id == null ? null : new FirebaseUser(id, claim(claims, "name"), claim(claims, "email"), claim(claims, "picture"));
        } catch (RuntimeException notClaims) {
            return null;
        }
    }

    private static String claim(JsonObject claims, String name) {
        JsonElement value = claims.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
