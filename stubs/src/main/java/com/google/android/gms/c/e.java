/* Stand-in for Google Play services' Task (not served): completed once by its maker; listeners run on completion, or are posted to the main thread if added after it. */
package com.google.android.gms.c;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class e<T> {
    private final List<a<T>> listeners = new ArrayList<>();
    private boolean done;
    private T result;
    private Exception error;

    /** addOnCompleteListener */
    public e<T> a(Activity activity, a<T> listener) {
        if (done) new Handler(Looper.getMainLooper()).post(() -> listener.a(this));
        else listeners.add(listener);
        return this;
    }

    public void complete(T result, Exception error) {
        this.result = result;
        this.error = error;
        done = true;
        for (a<T> l : listeners) l.a(this);
        listeners.clear();
    }

    /** isSuccessful */
    public boolean b() {
        return done && error == null;
    }

    /** getResult */
    public T c() {
        return result;
    }

    /** getException */
    public Exception d() {
        return error;
    }
}
