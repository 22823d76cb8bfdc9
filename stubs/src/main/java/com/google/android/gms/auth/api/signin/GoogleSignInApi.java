/* Stand-in for Google Sign-In's sign-in API (not served). The sign-in intent (action SIGN_IN) goes to an account picker, which hands the account back in the result intent's extras under GoogleSignInAccount.EXTRA_ACCOUNT; no intent or no account there is a failed result. */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public class GoogleSignInApi {
    public static final String SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    public Intent getSignInIntent(GoogleApiClient client) {
        return new Intent(SIGN_IN);
    }

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        return new GoogleSignInResult(data == null ? null : (GoogleSignInAccount) data.getSerializableExtra(GoogleSignInAccount.EXTRA_ACCOUNT));
    }
}
