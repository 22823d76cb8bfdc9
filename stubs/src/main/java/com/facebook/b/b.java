/* Stand-in for the Facebook SDK's AttributionIdentifiers (not served): no attribution ids are known here. */
package com.facebook.b;

import android.content.Context;

public class b {
    /** getAttributionIdentifiers */
    public static b a(Context context) {
        return new b();
    }
}
