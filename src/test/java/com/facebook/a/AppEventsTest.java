/*
 * Robolectric tests that feed entries into an event collection and read back totals, key sets and
 * per-key counts. They also check that the key type compares by both of its strings and keeps that
 * equality across Java serialization. The SDK is initialized first, before any collection is
 * built.
 */
package com.facebook.a;

import static org.junit.Assert.*;

import org.robolectric.RuntimeEnvironment;
import com.facebook.FacebookSdk;
import java.io.*;
import java.util.Arrays;
import java.util.HashSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppEventsTest {

    @Test
    public void eventsAreTotalledAcrossKeysAndMergedBatches() {
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
        // Two keys that share an app id but differ in token.
        a_2 k1 = new a_2("t1", "app"), k2 = new a_2("t2", "app");
        c events = new c();
        events.a(k1, new b("e1"));
        events.a(k1, new b("e2"));
        j batch = new j();
        // A fresh key equal to k1, so the merge should fold this entry into k1's bucket and not
        // create a third key.
        batch.a(new a_2("t1", "app"), new b("e3"));
        batch.a(k2, new b("e4"));
        batch.a(k2, new b("e5"));
        events.a(batch);
        // Two direct entries plus three merged ones give 5, and k1 holds e1, e2 and e3, giving 3.
        assertEquals(5, events.b());
        assertEquals(new HashSet<>(Arrays.asList(k1, k2)), events.a());
        assertEquals(3, events.a(k1).a());
        // A key never added is expected to give null, not an empty result.
        assertNull(events.a(new a_2("t3", "app")));
    }

    @Test
    public void keysCompareByTokenAndAppIdAndSurviveSerialization() throws Exception {
        a_2 k = new a_2("tok", "app");
        assertEquals(k, new a_2("tok", "app"));
        assertEquals(k.hashCode(), new a_2("tok", "app").hashCode());
        // A null token is expected to equal an empty one.
        assertEquals(new a_2("", "app"), new a_2(null, "app"));
        assertNotEquals(k, new a_2("tok", "other"));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(k);
        }
        // Round-trips the key through an in-memory byte stream; the same class and equality must
        // come back.
        Object back = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(a_2.class, back.getClass());
        assertEquals(k, back);
    }
}
