/*
 * Groups b events under k entries keyed by a_2, creating each entry on first use; every method is
 * synchronized on this instance. a(j) merges another batch key by key, and b() totals entry.a()
 * across entries.
 */
package com.facebook.a;

import android.content.Context;

import com.facebook.FacebookSdk;

import java.util.HashMap;
import java.util.Set;

class c {

    private final HashMap<a_2, k> a =
            new HashMap<a_2, k>();

    public c() {
    }

    public synchronized void a(j application) {
        // A null batch is ignored.
        if (application == null) {
            return;
        }

        for (a_2 accessTokenKey : application.a()) {
            k applicationKey = b(accessTokenKey);
            for (b event : application.a(accessTokenKey)) {
                applicationKey.a(event);
            }
        }
    }

    public synchronized void a(a_2 accessTokenKey,
                                 b event) {
        k accessTokenInfo = b(accessTokenKey);
        accessTokenInfo.a(event);
    }

    /**
     * Returns the map's live key view, not a copy.
     */
    public synchronized Set<a_2> a() {
        return a.keySet();
    }

    /**
     * Returns null for an unknown key, unlike b(a_2), which creates one.
     */
    public synchronized k a(a_2 accessTokenKey) {
        return a.get(accessTokenKey);
    }

    public synchronized int b() {
        int count = 0;

        for (k entry : a.values()) {
            count += entry.a();
        }

        return count;
    }

    private synchronized k b(a_2 accessTokenKey) {
        k accessTokenInfo = a.get(accessTokenKey);
        // A missing entry gets a new k built from com.facebook.b.b.a and f.b for the context from
        // FacebookSdk.getApplicationContext(). The put runs for existing entries too, reinserting the same value.
        if (accessTokenInfo == null) {
            Context context = FacebookSdk.getApplicationContext();
            com.facebook.b.b attributionIdentifiers = com.facebook.b.b.a(
                    context);
            f appEventsLogger =
                    f.b(context);
            accessTokenInfo =
                    new k(attributionIdentifiers, appEventsLogger);
        }

        a.put(accessTokenKey, accessTokenInfo);
        return accessTokenInfo;
    }
}
