/* Stand-in for the Facebook SDK's LoginResult (not served). */
package com.facebook.login;

import com.facebook.a_2;

public class o {
    private final a_2 token;

    public o(a_2 token) {
        this.token = token;
    }

    /** getAccessToken */
    public a_2 a() {
        return token;
    }
}
