/* Stand-in for Google Sign-In's Auth entry (not served): e_3 is the sign-in API token, h the sign-in API. The sign-in intent (action SIGN_IN) goes to an account picker, which hands the account back in the result intent's extras under GoogleSignInAccount.EXTRA_ACCOUNT; no intent or no account there is a failed result. */
package com.google.android.gms.auth.api;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.b;
import com.google.android.gms.common.api.f;

public class a_2 {
    public static final String SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    public static final Object e_3 = "Auth.GOOGLE_SIGN_IN_API";
    public static final a_2 h = new a_2();

    /** getSignInIntent */
    public Intent a(f client) {
        return new Intent(SIGN_IN);
    }

    /** getSignInResultFromIntent */
    public b a(Intent data) {
        return new b(data == null ? null : (GoogleSignInAccount) data.getSerializableExtra(GoogleSignInAccount.EXTRA_ACCOUNT));
    }
}
