/* Stand-in for Google Sign-In's sign-in result (not served): successful when an account came back. */
package com.google.android.gms.auth.api.signin;

public class b {
    private final GoogleSignInAccount account;

    public b(GoogleSignInAccount account) {
        this.account = account;
    }

    /** isSuccess */
    public boolean c() {
        return account != null;
    }

    /** getSignInAccount */
    public GoogleSignInAccount a() {
        return account;
    }
}
