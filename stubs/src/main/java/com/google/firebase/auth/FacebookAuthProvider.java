/* Stand-in for Firebase Auth's FacebookAuthProvider (not served): the access token stands for the Facebook profile, JSON with id, name, email, picture. */
package com.google.firebase.auth;

public class FacebookAuthProvider {
    public static AuthCredential getCredential(String accessToken) {
        return new AuthCredential(accessToken, "id");
    }
}
