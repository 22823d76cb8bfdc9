/* Stand-in for Firebase Auth's FirebaseUser (not served): the account behind the credential it signed in with. */
package com.google.firebase.auth;

import android.net.Uri;

public class FirebaseUser {
    private final String uid, name, email, photoUrl;

    FirebaseUser(String uid, String name, String email, String photoUrl) {
        this.uid = uid;
        this.name = name;
        this.email = email;
        this.photoUrl = photoUrl;
    }

    public String getUid() {
        return uid;
    }

    public String getDisplayName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public Uri getPhotoUrl() {
        return photoUrl == null ? null : Uri.parse(photoUrl);
    }
}
