/* Stand-in for Firebase Auth's GoogleAuthProvider (not served): the Google id token's claims are sub, name, email, picture. */
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(idToken, "sub");
    }
}
