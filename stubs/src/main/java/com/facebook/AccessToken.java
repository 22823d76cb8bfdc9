/* Stand-in for the Facebook SDK's AccessToken (not served). The token string stands for the user's profile: JSON with id, name, email, picture. */
package com.facebook;

import java.io.Serializable;

public class AccessToken implements Serializable {
    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
