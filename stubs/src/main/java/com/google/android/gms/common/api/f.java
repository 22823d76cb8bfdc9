/* Stand-in for Google Play services' API client (not served): nothing to connect to; the builder accepts its settings. */
package com.google.android.gms.common.api;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class f {
    /** OnConnectionFailedListener */
    public interface c {
        void a(com.google.android.gms.common.a_2 result);
    }

    public static class a {
        public a(Context context) {
        }

        /** enableAutoManage */
        public a a(FragmentActivity activity, c listener) {
            return this;
        }

        /** addApi */
        public a a(Object api, GoogleSignInOptions options) {
            return this;
        }

        /** build */
        public f b() {
            return new f();
        }
    }
}
