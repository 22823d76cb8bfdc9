/* Stand-in for the Facebook SDK's Utility (not served). */
package com.facebook.b;

public class s {
    /** isNullOrEmpty */
    public static boolean a(String s) {
        return s == null || s.isEmpty();
    }

    /** areObjectsEqual */
    public static boolean a(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
