/* Stand-in for Google Sign-In's account (not served). A picker or test makes one with the public constructor and puts it in the sign-in result intent under EXTRA_ACCOUNT. Its id token is the account's claims as JSON: sub (id), name, email, picture. */
package com.google.android.gms.auth.api.signin;

import com.google.gson.JsonObject;

import java.io.Serializable;

public class GoogleSignInAccount implements Serializable {
    public static final String EXTRA_ACCOUNT = "googleSignInAccount";
    private final String id, name, email, photoUrl;

    public GoogleSignInAccount(String id, String name, String email, String photoUrl) {
        this.id = id;
        this.name = name;
        this.email = email;
        this.photoUrl = photoUrl;
    }

    public String getId() {
        return id;
    }

    public String getIdToken() {
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", id);
        claims.addProperty("name", name);
        claims.addProperty("email", email);
        claims.addProperty("picture", photoUrl);
        return claims.toString();
    }
}
