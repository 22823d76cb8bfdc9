/* Stand-in for the Facebook SDK's AppEvent (not served): a named event; tests make one with the public constructor. */
package com.facebook.a;

import java.io.Serializable;

public class b implements Serializable {
    private final String name;

    public b(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
