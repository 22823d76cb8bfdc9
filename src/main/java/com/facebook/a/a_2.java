/*
 * Immutable key pairing an access token string with an app id, with equals and hashCode over both
 * fields so it can key the HashMap in c. Serialization swaps it for the nested a through
 * writeReplace, and a.readResolve rebuilds it through the two-string constructor.
 */
package com.facebook.a;

import com.facebook.b.s;
import com.facebook.AccessToken;
import com.facebook.FacebookSdk;

import java.io.Serializable;

class a_2 implements Serializable {
    private final String a;
    private final String b;

    public a_2(AccessToken accessToken) {
        this(accessToken.getToken(), FacebookSdk.getApplicationId());
    }

    public a_2(String accessTokenString, String appId) {
        // The token is stored as null whenever s.a(accessTokenString) is true, so such tokens
        // compare equal to a null token.
        this.a = s.a(accessTokenString) ? null : accessTokenString;
        this.b = appId;
    }

    public String a() {
        return a;
    }

    public String b() {
        return b;
    }

    @Override
    public int hashCode() {
        // Nulls hash as 0, and equal pairs give equal XORs, as HashMap lookups need.
        return (a == null ? 0 : a.hashCode())
                ^ (b == null ? 0 : b.hashCode());
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof a_2)) {
            return false;
        }
        a_2 compareTo = (a_2) o;
        return s.a((Object) compareTo.a,
                 (Object) a) && s.a((Object) compareTo.b, (Object) b);
    }

    private Object writeReplace() {
        return new a(a, b);
    }

    static class a implements Serializable {
        private final String a;
        private final String b;

        private a(String accessTokenString, String appId) {
            this.a = accessTokenString;
            this.b = appId;
        }

        private Object readResolve() {
            return new a_2(a, b);
        }
    }
}
