/* Stand-in for Firebase Auth's GoogleAuthProvider (not served): the Google id token's claims are sub, name, email, picture. */
package com.google.firebase.auth;

public class t {
    /** getCredential */
    public static b a(String idToken, String accessToken) {
        return new b(idToken, "sub");
    }
}
