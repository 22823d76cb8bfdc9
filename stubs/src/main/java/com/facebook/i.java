/* Stand-in for the Facebook SDK's FacebookCallback (not served). */
package com.facebook;

public interface i<T> {
    /** onSuccess */
    void a(T result);

    /** onCancel */
    void a();

    /** onError */
    void a(k error);
}
