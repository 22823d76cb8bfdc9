/* Stand-in for Google Play services' task completion listener (not served). */
package com.google.android.gms.c;

public interface a<T> {
    void a(e<T> task);
}
