/* Stand-in for the Facebook SDK's AccessToken (not served). The token string stands for the user's profile: JSON with id, name, email, picture. */
package com.facebook;

import java.io.Serializable;

public class a_2 implements Serializable {
    private final String token;

    public a_2(String token) {
        this.token = token;
    }

    /** getToken */
    public String b() {
        return token;
    }
}
