/* Stand-in for Google Play services' Task (not served): completed once by its maker; listeners run on completion, or are posted to the main thread if added after it. */
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Task<T> {
    private final List<OnCompleteListener<T>> listeners = new ArrayList<>();
    private boolean done;
    private T result;
    private Exception error;

    public Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) {
        if (done) new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        else listeners.add(listener);
        return this;
    }

    public void complete(T result, Exception error) {
        this.result = result;
        this.error = error;
        done = true;
        for (OnCompleteListener<T> l : listeners) l.onComplete(this);
        listeners.clear();
    }

    public boolean isSuccessful() {
        return done && error == null;
    }

    public T getResult() {
        return result;
    }

    public Exception getException() {
        return error;
    }
}
