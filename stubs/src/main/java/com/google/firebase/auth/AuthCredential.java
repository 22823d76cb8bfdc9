/* Stand-in for Firebase Auth's AuthCredential (not served): a provider token holding the account's claims as JSON, and the claim naming its id. */
package com.google.firebase.auth;

public class AuthCredential {
    final String token, idClaim;

    AuthCredential(String token, String idClaim) {
        this.token = token;
        this.idClaim = idClaim;
    }
}
