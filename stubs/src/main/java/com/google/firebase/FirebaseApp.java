/* Stand-in for FirebaseApp (not served): the single app, keeping the application context. */
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp app;
    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (app == null) app = new FirebaseApp(context.getApplicationContext());
        return app;
    }
}
