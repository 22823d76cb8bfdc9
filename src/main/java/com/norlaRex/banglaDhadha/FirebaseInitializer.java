package com.norlaRex.banglaDhadha;

import android.content.Context;

import com.google.firebase.FirebaseApp;

/**
 * Sets Firebase up for the app once, before the database is used.
 */
public class FirebaseInitializer {
    private static boolean initialized;

    public static synchronized void initialize(Context context) {
        if (!initialized) {
            FirebaseApp.initializeApp(context.getApplicationContext());
            initialized = true;
        }
    }
}
