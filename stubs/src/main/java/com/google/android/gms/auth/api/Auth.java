/* Stand-in for Google Sign-In's Auth entry (not served): GOOGLE_SIGN_IN_API is the sign-in API token, GoogleSignInApi the sign-in API. */
package com.google.android.gms.auth.api;

import com.google.android.gms.auth.api.signin.GoogleSignInApi;

public class Auth {
    public static final Object GOOGLE_SIGN_IN_API = "Auth.GOOGLE_SIGN_IN_API";
    public static final GoogleSignInApi GoogleSignInApi = new GoogleSignInApi();
}
