/* Stand-in for Google Sign-In's options (not served): accepted and not kept, since the stand-in account always carries its id token and email. */
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    /** DEFAULT_SIGN_IN */
    public static final GoogleSignInOptions f = new GoogleSignInOptions();

    public static class a {
        public a(GoogleSignInOptions base) {
        }

        /** requestIdToken */
        public a a(String serverClientId) {
            return this;
        }

        /** requestEmail */
        public a b() {
            return this;
        }

        /** build */
        public GoogleSignInOptions d() {
            return new GoogleSignInOptions();
        }
    }
}
